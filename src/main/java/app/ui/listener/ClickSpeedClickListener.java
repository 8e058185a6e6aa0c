/*
 * Click handler on SettingActivity that builds an intent for AutoClickSpeed, stores it in the
 * activity's shared launchIntent field and starts it, overwriting whatever intent an earlier click
 * left there.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.SettingActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.AutoClickSpeed;

public class ClickSpeedClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public ClickSpeedClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens AutoClickSpeed directly, with no ad step and screenAfterAd left unchanged.
        activity.launchIntent = new Intent(activity, AutoClickSpeed.class);
        activity.startActivity(activity.launchIntent);
    }
}
