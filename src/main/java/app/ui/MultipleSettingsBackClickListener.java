/*
 * Click listener that passes a click on its view to the MultipleSettings screen's onBackPressed,
 * so the view behaves like the system back action.
 */
package app.ui;

import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.MultipleSettings;

public class MultipleSettingsBackClickListener implements View.OnClickListener {

  private final MultipleSettings settings;

  public MultipleSettingsBackClickListener(MultipleSettings settings) {
    this.settings = settings;
  }

  @Override
  public void onClick(View v) {
    settings.onBackPressed();
  }
}
