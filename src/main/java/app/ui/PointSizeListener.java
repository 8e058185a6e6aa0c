/*
 * Sizes the Instruction screen's point image from a SeekBar while it moves, and stores that size
 * under point_size through the screen's editor.
 */
package app.ui;

import android.widget.SeekBar;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.Instruction;

public class PointSizeListener implements SeekBar.OnSeekBarChangeListener {

  private final Instruction instruction;

  public PointSizeListener(Instruction instruction) {
    this.instruction = instruction;
  }

  @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is offset by 60, so progress 0 gives a 60-pixel square and progress 40 gives a
        // 100-pixel square. Each change is saved and laid out at once.
        int size = progress + 60;
        instruction.editor.putInt("point_size", size);
        instruction.editor.apply();
        instruction.pointImage.getLayoutParams().width = size;
        instruction.pointImage.getLayoutParams().height = size;
        instruction.pointImage.requestLayout();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
