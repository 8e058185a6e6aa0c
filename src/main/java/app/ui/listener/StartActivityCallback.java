/*
 * StartupCallback that only holds the StartActivity reference; the relaunch runnables read it to
 * start FirstActivity and finish StartActivity.
 */
package app.ui.listener;

import lib.support.core.callback.StartupCallback;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.StartActivity;

public class StartActivityCallback implements StartupCallback {

    public final StartActivity activity;

    public StartActivityCallback(StartActivity activity) {
        this.activity = activity;
    }

}
