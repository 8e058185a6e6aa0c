/*
 * Runs when the user confirms the ad dialog on SettingActivity: it shows the DefaultInterstitial
 * placement, and the screen chosen by screenAfterAd opens once the ad closes or fails to show.
 */
package app.ui.listener;

import com.ironsource.mediationsdk.IronSource;

import app.auto.clicker.core.ui.dialog.ConfirmAdDialog;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.SettingActivity;

public class SettingConfirmListener implements ConfirmAdDialog.ConfirmListener {

    public final SettingActivity activity;

    public SettingConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // runOnUiThread makes the show call run on the main thread even if the dialog reports
        // confirmation from another thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IronSource.showInterstitial("DefaultInterstitial");
            }
        });
    }
}
