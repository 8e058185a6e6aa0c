/*
 * Click listener that opens MultipleInstruction from SecondActivity with an explicit Intent
 * carrying no extras. It does not touch screenAfterAd and offers no ad.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.MultipleInstruction;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SecondActivity;

public class OpenMultipleInstructionListener implements View.OnClickListener {

  private final SecondActivity activity;

  public OpenMultipleInstructionListener(SecondActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity, MultipleInstruction.class));
  }
}
