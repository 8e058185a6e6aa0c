/*
 * Runs when the user confirms the ad dialog on FirstActivity: it shows the DefaultInterstitial
 * placement, and the registered interstitial listener then reacts to the close or the show
 * failure.
 */
package app.ui.listener;

import com.ironsource.mediationsdk.IronSource;

import app.auto.clicker.core.ui.dialog.ConfirmAdDialog;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.FirstActivity;

public class FirstActivityConfirmListener implements ConfirmAdDialog.ConfirmListener {

    public final FirstActivity activity;

    public FirstActivityConfirmListener(FirstActivity activity) {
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
