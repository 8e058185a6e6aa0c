/*
 * Runnable that starts FirstActivity from the StartActivity held by the callback, then finishes
 * StartActivity so that back navigation does not return to it.
 */
package app.ui.listener;

import android.content.Intent;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.FirstActivity;

public class RelaunchFirstActivity implements Runnable {

    public final StartActivityCallback holder;

    public RelaunchFirstActivity(StartActivityCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Intent intent = new Intent(holder.activity, FirstActivity.class);
        holder.activity.startActivity(intent);
        holder.activity.finish();
    }
}
