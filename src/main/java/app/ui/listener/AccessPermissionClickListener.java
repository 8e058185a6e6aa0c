/*
 * A click handler that keeps only the MainActivity given to it; on any click of the view it is set
 * on, it starts the platform accessibility settings screen from that activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.MainActivity;

public class AccessPermissionClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public AccessPermissionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The user turns on AutoClicker in the system accessibility settings.
        activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }
}
