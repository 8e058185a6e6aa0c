/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b;

import android.content.Context;

/**
 * The app options, read from the string resources that a google-services file gives.
 */
public class i {
    /** The database URL, or null. */
    public String c;
    /** The project id, or null. */
    public String g;

    public i(Context context) {
        c = string(context, "firebase_database_url");
        g = string(context, "project_id");
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
