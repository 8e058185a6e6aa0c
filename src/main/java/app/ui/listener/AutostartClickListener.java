/*
 * Dialog button handler that opens an autostart settings screen, whose package and activity names
 * come from MainActivity's fields, and then shows a short toast telling the user to enable
 * autostart for this app.
 */
package app.ui.listener;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.MainActivity;

public class AutostartClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public AutostartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any exception is swallowed, for example ActivityNotFoundException when that component
        // does not exist on the device; the click then does nothing and no toast appears, because
        // the toast comes after startActivity.
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(activity.autoStartPackageName, activity.autoStartActivityName));
            activity.startActivity(intent);
            Toast.makeText(activity, "Turn on autostart for this app from the list",
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }
}
