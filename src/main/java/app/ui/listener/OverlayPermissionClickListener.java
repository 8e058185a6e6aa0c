package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.MainActivity;

public class OverlayPermissionClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OverlayPermissionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The overlay settings screen exists only from API 23; below that the click does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package URI opens the overlay setting page for this app directly.
            // Request 1234 brings the user back to MainActivity.onActivityResult.
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())), 1234);
        }
    }

    /**
     * Ends the app by killing its own process.
     */
    public static void exitApp() {
        Process.killProcess(Process.myPid());
    }
}
