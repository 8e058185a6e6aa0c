/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.database.FirebaseDatabaseComponent;

/**
 * The default app: its options and its components.
 */
public class FirebaseApp {
    private static FirebaseApp instance;

    public final FirebaseOptions options;
    public final ComponentRuntime components;

    public FirebaseApp(Context context) {
        options = new FirebaseOptions(context);
        components = new ComponentRuntime(new FirebaseDatabaseComponent(this));
    }

    /**
     * The default app, made on first use from the running application's resources.
     */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp(ActivityThread.currentApplication());
        }
        return instance;
    }

    /**
     * Checks that the app is still usable; the default app is never deleted here.
     */
    public void checkNotDeleted() {
    }
}
