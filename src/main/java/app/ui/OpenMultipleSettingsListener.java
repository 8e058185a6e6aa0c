/*
 * Opens MultipleSettings at once with an explicit Intent. Unlike MultipleSettingsClickListener, it
 * makes no network check, shows no ad dialog and leaves screenAfterAd unchanged.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.MultipleSettings;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SecondActivity;

public class OpenMultipleSettingsListener implements View.OnClickListener {

  private final SecondActivity activity;

  public OpenMultipleSettingsListener(SecondActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity, MultipleSettings.class));
  }
}
