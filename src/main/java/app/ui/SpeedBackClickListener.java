/*
 * Click listener that passes a click on its view to AutoClickSpeed's onBackPressed, acting as that
 * screen's back button.
 */
package app.ui;

import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.AutoClickSpeed;

public class SpeedBackClickListener implements View.OnClickListener {

  private final AutoClickSpeed speed;

  public SpeedBackClickListener(AutoClickSpeed speed) {
    this.speed = speed;
  }

  @Override
  public void onClick(View v) {
    speed.onBackPressed();
  }
}
