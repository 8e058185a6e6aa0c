/*
 * Resizes the Instruction screen's bar image from a three-step SeekBar and writes the chosen sizes
 * to that screen's preferences editor. It acts only when the user releases the thumb; progress
 * changes during a drag do nothing. Each step scales fixed sizes drawn for a 1080 by 1920 screen
 * to the current display and applies them to layoutImage at once. Each step also records both the
 * multiple-target and single-target sizes on the Instruction, so other code there can read them.
 */
package app.ui;

import android.widget.SeekBar;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.Instruction;

public class InstructionSizeListener implements SeekBar.OnSeekBarChangeListener {

  private final Instruction instruction;

  public InstructionSizeListener(Instruction instruction) {
    this.instruction = instruction;
  }

  @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Example for step 0 on a 720 by 1280 display: the width is 537*720/1080 = 358 and the
        // height is 100*1280/1920 = 66, because integer division drops the fraction. Multiplying
        // before dividing keeps more precision than scaling the ratio first.
        if (seekBar.getProgress() == 0) {
            instruction.layoutImage.getLayoutParams().width = ((537 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.layoutImage.getLayoutParams().height = ((100 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920);
            instruction.layoutImage.requestLayout();
            // The multiple-target bar's size, saved as "wid" and "hei" below.
            instruction.multiBarWidth = ((537 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.multiBarHeight = (100 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920;


            // The single-target bar is narrower at the same height. It is saved under "wid1" and
            // "hei1".
            instruction.singleBarWidth = ((327 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.singleBarHeight = ((100 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920);


        } else if (seekBar.getProgress() == 1) {
            // Step 1 uses larger reference sizes: 698 by 130 for the multiple-target bar and 425
            // by 130 for the single-target bar.
            instruction.layoutImage.getLayoutParams().width = ((698 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.layoutImage.getLayoutParams().height = ((130 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920);
            instruction.layoutImage.requestLayout();
            instruction.multiBarWidth = ((698 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.multiBarHeight = (130 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920;


            instruction.singleBarWidth = ((425 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.singleBarHeight = ((130 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920);


        } else if (seekBar.getProgress() == 2) {
            // Step 2 is the largest: 805 by 150 for the multiple-target bar and 490 by 150 for the
            // single-target bar.
            instruction.layoutImage.getLayoutParams().width = ((805 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.layoutImage.getLayoutParams().height = ((150 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920);
            instruction.layoutImage.requestLayout();
            instruction.multiBarWidth = ((805 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.multiBarHeight = (150 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920;


            instruction.singleBarWidth = ((490 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.singleBarHeight = ((150 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920);


        }
        // Runs on every release. If the progress is outside 0 to 2, no branch matched, so the
        // sizes already held are saved again along with the new lay_size. apply() writes in the
        // background without blocking the UI thread.
        instruction.editor.putInt("lay_size", seekBar.getProgress());
        instruction.editor.putInt("hei", instruction.multiBarHeight);
        instruction.editor.putInt("wid", instruction.multiBarWidth);
        instruction.editor.putInt("hei1", instruction.singleBarHeight);
        instruction.editor.putInt("wid1", instruction.singleBarWidth);
        instruction.editor.apply();
    }
}
