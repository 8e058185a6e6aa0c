/*
 * Click listener that passes a click on its view to AutoSwipeSpeed's onBackPressed, acting as that
 * screen's back button.
 */
package app.ui;

import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.AutoSwipeSpeed;

public class SwipeSpeedBackClickListener implements View.OnClickListener {

  private final AutoSwipeSpeed swipeSpeed;

  public SwipeSpeedBackClickListener(AutoSwipeSpeed speed) {
    this.swipeSpeed = speed;
  }

  @Override
  public void onClick(View v) {
    swipeSpeed.onBackPressed();
  }
}
