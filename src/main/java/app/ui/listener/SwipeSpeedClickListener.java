/*
 * Click handler on SettingActivity that leads the user to AutoSwipeSpeed. Offline, it opens the
 * screen directly. Online, it opens the screen directly if the last ad load failed, and clears
 * that flag; otherwise it shows ConfirmAdDialog, so the interstitial plays first and the ad-close
 * handling opens the screen afterwards.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.auto.clicker.core.ui.dialog.ConfirmAdDialog;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.SettingActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.AutoSwipeSpeed;

public class SwipeSpeedClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SwipeSpeedClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // screenAfterAd 2 tells SettingAdListener to open AutoSwipeSpeed once the ad closes.
        activity.screenAfterAd = 2;
        // Without a network the ad step is skipped entirely, and adLoadFailed is left unchanged
        // for later clicks.
        if(SettingActivity.isNetworkConnected(activity)){
            // Open directly once when the flag is set, otherwise show the ad dialog first
            if(activity.adLoadFailed){
                activity.launchIntent = new Intent(activity, AutoSwipeSpeed.class);
                activity.startActivity(activity.launchIntent);
                // Resetting the flag means the next online click tries the ad dialog again, unless
                // another load failure sets the flag first.
                activity.adLoadFailed = false;
            }else {
                new ConfirmAdDialog(activity, new SettingConfirmListener(activity)).show();
            }
        }else {
            activity.launchIntent = new Intent(activity, AutoSwipeSpeed.class);
            activity.startActivity(activity.launchIntent);
        }

    }
}
