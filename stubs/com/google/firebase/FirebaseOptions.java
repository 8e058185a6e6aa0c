/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase;

import android.content.Context;

/**
 * The app options, read from the string resources that a google-services file gives.
 */
public class FirebaseOptions {
    /** The database URL, or null. */
    public String databaseUrl;
    /** The project id, or null. */
    public String projectId;

    public FirebaseOptions(Context context) {
        databaseUrl = string(context, "firebase_database_url");
        projectId = string(context, "project_id");
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
