/*
 * Lets a view on the SingleInstruction screen act as its back control. The screen reference is
 * fixed when the listener is built.
 */
package app.ui;

import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SingleInstruction;

/** Calls {@link SingleInstruction#onBackPressed()} when clicked. */
public class SingleInstructionBackClickListener implements View.OnClickListener {

  /**
   * Final, so every click reaches the same screen that was passed to the constructor.
   */
  final private SingleInstruction instruction;

  public SingleInstructionBackClickListener(SingleInstruction instruction) {
    this.instruction = instruction;
  }

  @Override
  public void onClick(View v) {
    this.instruction.onBackPressed();
  }

}
