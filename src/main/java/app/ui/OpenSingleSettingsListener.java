/*
 * Opens SingleSettings at once with an explicit Intent. Unlike SingleSettingsClickListener, it
 * makes no network check, shows no ad dialog and leaves screenAfterAd unchanged.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SecondActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SingleSettings;

public class OpenSingleSettingsListener implements View.OnClickListener {

  private final SecondActivity activity;

  public OpenSingleSettingsListener(SecondActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity, SingleSettings.class));
  }
}
