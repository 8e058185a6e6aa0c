/*
 * Switch handler that turns the mode stored under "second" on or off. It writes flags through the
 * activity's preferences editor and then starts or stops FloatingViewService.
 */
package app.ui;

import android.content.Intent;
import android.widget.CompoundButton;

import lornerex.automatictap.tapper.clicker.autoclicker.service.FloatingViewService;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SecondActivity;

public class SecondModeCheckListener implements CompoundButton.OnCheckedChangeListener {

  private final SecondActivity activity;

  public SecondModeCheckListener(SecondActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      // Clears the last target and stops any running service first. An exception here is ignored,
      // so the flags are still written and the service restarts.
      try {
        FloatingViewService.removeLastTarget();
        activity.stopService(new Intent(activity, FloatingViewService.class));
      } catch (Exception unused) {
      }
      // Turning the mode on clears "single" and "first", so only "second" is set. commit() writes
      // synchronously, so the flags are stored before startService runs.
      activity.editor.putBoolean("single", false);
      activity.editor.putBoolean("second", true);
      activity.editor.putBoolean("first", false);
      activity.editor.commit();
      activity.startService(new Intent(activity, FloatingViewService.class));
    } else {
      // Turning the mode off clears only "second" and leaves "single" and "first" as they were.
      // Unlike the on branch, an exception from removeLastTarget here is not caught.
      FloatingViewService.removeLastTarget();
      activity.editor.putBoolean("second", false);
      activity.editor.commit();
      activity.stopService(new Intent(activity, FloatingViewService.class));
    }
  }
}
