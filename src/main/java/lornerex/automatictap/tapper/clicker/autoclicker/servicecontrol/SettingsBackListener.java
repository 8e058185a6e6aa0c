package lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol;

import android.view.View;

/**
 * Handles the single settings screen's back button the same way as the system back key.
 */
public class SettingsBackListener implements View.OnClickListener {

    private final SingleSettings settings;

    public SettingsBackListener(SingleSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.onBackPressed();
    }
}
