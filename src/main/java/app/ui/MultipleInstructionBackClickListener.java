/*
 * Click listener that passes a click on its view to the MultipleInstruction screen's
 * onBackPressed, so that view closes or leaves the screen the same way the system back action
 * does.
 */
package app.ui;

import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.MultipleInstruction;

public class MultipleInstructionBackClickListener implements View.OnClickListener {

  private final MultipleInstruction instruction;

  public MultipleInstructionBackClickListener(MultipleInstruction instruction) {
    this.instruction = instruction;
  }

  @Override
  public void onClick(View v) {
    instruction.onBackPressed();
  }
}
