/*
 * Click handler that finishes only EndActivity itself, leaving the activities beneath it in the
 * task, unlike finishAffinity.
 */
package app.ui.listener;

import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.EndActivity;

public class FinishClickListener implements View.OnClickListener {

    public final EndActivity activity;

    public FinishClickListener(EndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
