/*
 * After each edit of the swipe duration field, parses the field's text into the static
 * MultipleSettings.swipeDuration and saves it under swipe_duration in FloatingViewService's shared
 * preferences.
 */
package app.ui;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import lornerex.automatictap.tapper.clicker.autoclicker.service.FloatingViewService;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.MultipleSettings;

public class SwipeDurationWatcher implements TextWatcher {

  private final MultipleSettings settings;

  public SwipeDurationWatcher(MultipleSettings settings) {
    this.settings = settings;
  }

  @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Reads the field itself rather than the Editable passed in.
            MultipleSettings.swipeDuration = Double.parseDouble(settings.swipeDurationEdit.getText().toString());
        } catch (NumberFormatException unused) {
            // Empty or non-numeric text falls back to 300, so clearing the field saves 300.
            MultipleSettings.swipeDuration = 300;
        }
        SharedPreferences.Editor editor = FloatingViewService.prefs.edit();
        // The cast drops the fraction: typing 250.9 stores 250, while swipeDuration keeps 250.9.
        editor.putInt("swipe_duration", (int) MultipleSettings.swipeDuration);
        editor.apply();
    }
}
