/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b;

import android.app.ActivityThread;
import android.content.Context;

import b.b.b.n.h;

/**
 * The default app: its options and its components.
 */
public class g {
    private static g instance;

    public final i f;
    public final j g_3;

    public g(Context context) {
        f = new i(context);
        g_3 = new j(new h(this));
    }

    /**
     * The default app, made on first use from the running application's resources.
     */
    public static synchronized g b() {
        if (instance == null) {
            instance = new g(ActivityThread.currentApplication());
        }
        return instance;
    }

    /**
     * Checks that the app is still usable; the default app is never deleted here.
     */
    public void a() {
    }
}
