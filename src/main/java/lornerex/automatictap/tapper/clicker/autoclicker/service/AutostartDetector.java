/*
 * Broadcast receiver that starts FloatingViewService for any broadcast it receives, without
 * checking the intent's action.
 */
package lornerex.automatictap.tapper.clicker.autoclicker.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AutostartDetector extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context, FloatingViewService.class);
        context.startService(serviceIntent);
    }
}
