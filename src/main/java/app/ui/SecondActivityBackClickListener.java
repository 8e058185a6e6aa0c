/*
 * Click listener that passes a click on its view to SecondActivity's onBackPressed, so the view
 * behaves like the system back action.
 */
package app.ui;

import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SecondActivity;

public class SecondActivityBackClickListener implements View.OnClickListener {

  private final SecondActivity activity;

  public SecondActivityBackClickListener(SecondActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
