package app.ui;

import android.widget.SeekBar;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.Instruction;

/**
 * Applies one of three preset sizes only when the user releases the seek bar, not while dragging.
 * It then saves the choice.
 */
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
        // Sizes scale from a 1080x1920 reference screen: widths by widthPixels/1080 and heights by
        // heightPixels/1920. On a 720x1280 screen, preset 0 gives 537*720/1080 = 358 wide and
        // 100*1280/1920 = 66 high, since integer division truncates.
        if (seekBar.getProgress() == 0) {
            instruction.layoutImage.getLayoutParams().width = ((537 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.layoutImage.getLayoutParams().height = ((100 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920);
            instruction.layoutImage.requestLayout();
            // pointerHeight receives the width value and counter receives the height value. They
            // are saved as "wid" and "hei" below, so keep these pairings matched.
            instruction.pointerHeight = ((537 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.counter = (100 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920;


            // The second pair is narrower at the same height. It is saved under "wid1" and "hei1".
            instruction.pointerWidth = ((327 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.pointSize = ((100 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920);


        } else if (seekBar.getProgress() == 1) {
            instruction.layoutImage.getLayoutParams().width = ((698 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.layoutImage.getLayoutParams().height = ((130 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920);
            instruction.layoutImage.requestLayout();
            instruction.pointerHeight = ((698 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.counter = (130 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920;


            instruction.pointerWidth = ((425 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.pointSize = ((130 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920);


        } else if (seekBar.getProgress() == 2) {
            instruction.layoutImage.getLayoutParams().width = ((805 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.layoutImage.getLayoutParams().height = ((150 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920);
            instruction.layoutImage.requestLayout();
            instruction.pointerHeight = ((805 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.counter = (150 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920;


            instruction.pointerWidth = ((490 * instruction.getResources().getDisplayMetrics().widthPixels) / 1080);
            instruction.pointSize = ((150 * instruction.getResources().getDisplayMetrics().heightPixels) / 1920);


        }
        // Any progress other than 0, 1 or 2 skips the resizing above but still saves the fields'
        // existing values with that progress.
        instruction.editor.putInt("lay_size", seekBar.getProgress());
        instruction.editor.putInt("hei", instruction.counter);
        instruction.editor.putInt("wid", instruction.pointerHeight);
        instruction.editor.putInt("hei1", instruction.pointSize);
        instruction.editor.putInt("wid1", instruction.pointerWidth);
        instruction.editor.apply();
    }
}
