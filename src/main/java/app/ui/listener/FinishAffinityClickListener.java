/*
 * Click handler that calls finishAffinity on EndActivity, closing it together with the activities
 * below it in the current task that share its affinity.
 */
package app.ui.listener;

import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.EndActivity;

public class FinishAffinityClickListener implements View.OnClickListener {

    public final EndActivity activity;

    public FinishAffinityClickListener(EndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
