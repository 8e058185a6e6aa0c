/*
 * Keeps a static handle to this accessibility service while the system has it connected: instance
 * is set in onServiceConnected and cleared in onUnbind. Accessibility events and interrupts are
 * ignored.
 */
package lornerex.automatictap.tapper.clicker.autoclicker.service;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

/**
 * This class represents the entire service facilitating autoclicker function.
 */

public final class AutoClicker extends AccessibilityService {

  /**
   * Non-null only between connection and unbind, so callers must null-check it before use.
   */
  public static AutoClicker instance;

  public void onAccessibilityEvent(AccessibilityEvent accesibilityEvent) { }

  public void onInterrupt() { }

  public void onServiceConnected() {
    super.onServiceConnected();
    instance = this;
  }

  public boolean onUnbind(Intent intent) {
    if (instance != null) {
      instance = null;
    }
    return super.onUnbind(intent);
  }

  public void onDestroy() {
    if (instance != null)
      stopService(new Intent(getApplicationContext(), AutoClicker.class));

    super.onDestroy();
  }
}
