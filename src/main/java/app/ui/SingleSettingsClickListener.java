/*
 * Click handler that opens SingleSettings. When the device is online and the last interstitial
 * load did not fail, it first shows a dialog offering an ad. It sets screenAfterAd to 1 first, and
 * InterstitialAdListener reads that value to open SingleSettings once the ad closes.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.auto.clicker.core.ui.dialog.ConfirmAdDialog;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SecondActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SingleSettings;

public class SingleSettingsClickListener implements View.OnClickListener {

  private final SecondActivity activity;

  public SingleSettingsClickListener(SecondActivity activity) {
    this.activity = activity;
  }

  @Override
    public void onClick(View v) {
        activity.screenAfterAd = 1;
        // Without a network, no ad is offered and the screen opens straight away; adLoadFailed is
        // left untouched on this path.
        if (!activity.isNetworkConnected(activity)) {
            activity.startActivity(new Intent(activity, SingleSettings.class));
            return;
        }
        // adLoadFailed is used up here: one direct open resets it, so the next click offers the ad
        // dialog again.
        if (activity.adLoadFailed) {
            activity.startActivity(new Intent(activity, SingleSettings.class));
            activity.adLoadFailed = false;
            return;
        }
        (new ConfirmAdDialog(activity, new AdShowCallback(activity))).show();

    }
}
