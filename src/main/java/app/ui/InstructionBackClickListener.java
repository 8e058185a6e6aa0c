/*
 * Click listener that passes a click on its view to the Instruction screen's onBackPressed, so the
 * view acts like the system back action.
 */
package app.ui;

import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.Instruction;

public class InstructionBackClickListener implements View.OnClickListener {

  private final Instruction instruction;

  public InstructionBackClickListener(Instruction instruction) {
    this.instruction = instruction;
  }

  @Override
  public void onClick(View v) {
    instruction.onBackPressed();
  }
}
