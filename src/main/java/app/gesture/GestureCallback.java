/*
 * Handles the results of dispatched gestures: the completion and cancellation handlers only hand
 * each gesture back to the base AccessibilityService.GestureResultCallback methods and add nothing
 * of their own.
 */
package app.gesture;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;

import lornerex.automatictap.tapper.clicker.autoclicker.service.AutoClicker;

public class GestureCallback extends AccessibilityService.GestureResultCallback {

    public GestureCallback(AutoClicker clicker) {
    }

    public void onCompleted(GestureDescription gestureDescription) {
        super.onCompleted(gestureDescription);
    }

    public void onCancelled(GestureDescription gestureDescription) {
        super.onCancelled(gestureDescription);
    }
}
