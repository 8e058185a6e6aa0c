/*
 * Click listener that starts SingleInstruction from SecondActivity with an explicit Intent
 * carrying no extras. It goes through no ad step and changes no activity state.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SecondActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SingleInstruction;

public class OpenSingleInstructionListener implements View.OnClickListener {

  private final SecondActivity activity;

  public OpenSingleInstructionListener(SecondActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity, SingleInstruction.class));
  }
}
