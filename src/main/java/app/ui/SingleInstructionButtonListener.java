/*
 * Click listener that starts SingleInstruction from SecondActivity with an explicit Intent
 * carrying no extras. It skips the network check and the ad dialog used for the settings screens.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SecondActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SingleInstruction;

public class SingleInstructionButtonListener implements View.OnClickListener {

  private final SecondActivity activity;

  public SingleInstructionButtonListener(SecondActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity, SingleInstruction.class));
  }
}
