/*
 * On process start, gets an h2.f object from h2.G for this application and calls a(false), c(3),
 * e(true) and b(true) on it, then d() last. The other two overrides only call the superclass.
 */
package lornerex.automatictap.tapper.clicker.autoclicker;

import android.app.Application;
import android.content.Context;

import b.d.h2;

public class AppClass extends Application {
    public void onCreate() {
        super.onCreate();
        h2.f pushSetup = h2.G(this);
        pushSetup.a(false);
        pushSetup.c(3);
        pushSetup.e(true);
        pushSetup.b(true);
        pushSetup.d();
    }

    public void onTerminate() {
        super.onTerminate();
    }

    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
