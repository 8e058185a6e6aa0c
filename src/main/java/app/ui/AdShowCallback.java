/*
 * Confirm listener for the ad dialog: when the user confirms, it posts a Runnable through
 * runOnUiThread, and that Runnable shows the IronSource interstitial for the placement named
 * DefaultInterstitial.
 */
package app.ui;

import com.ironsource.mediationsdk.IronSource;

import app.auto.clicker.core.ui.dialog.ConfirmAdDialog;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SecondActivity;

public class AdShowCallback implements ConfirmAdDialog.ConfirmListener {

  private final SecondActivity activity;

  public AdShowCallback(SecondActivity activity) {
    this.activity = activity;
  }

  @Override
    public void onConfirm() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IronSource.showInterstitial("DefaultInterstitial");
            }
        });

    }
}
