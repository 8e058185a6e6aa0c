/*
 * Drives the permission screen (MainActivity) under Robolectric and checks five things: its two
 * controls open the overlay and accessibility settings screens; coming back from the overlay
 * screen hides its prompt or closes the screen, depending on what is granted; both grants lead
 * straight on to the menu; the manufacturer-specific autostart dialog is asked only once; and two
 * back presses kill the process. Each test builds a fresh screen through open(). setUp clears the
 * static AutoClicker.instance first, so a service connected in one test does not carry into the
 * next.
 */
package lornerex.automatictap.tapper.clicker.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.MainActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.SettingActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.service.AutoClicker;

/**
 * The permission screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {

    @Before
    public void setUp() {
        AutoClicker.instance = null;
    }

    /**
     * setup() runs create, start and resume. Any checks or dialog the screen makes while opening
     * have therefore already happened when the test gets the activity.
     */
    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void permissionControlsOpenTheirSettingsScreens() {
        MainActivity main = open();
        main.allowOverlayView.performClick();
        // The overlay screen is started for a result, so it is read from the for-result queue
        // together with its request code. The accessibility screen is a plain start and is read
        // from the ordinary queue.
        ShadowActivity.IntentForResult overlay = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals("package:" + main.getPackageName(), overlay.intent.getDataString());
        assertEquals(1234, overlay.requestCode);

        main.allowAccessView.performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void returnFromOverlayScreenHidesThePromptOnceGrantedAndClosesOnceTheServiceRuns() {
        MainActivity main = open();
        main.allowOverlayView.performClick();
        Intent overlay = shadowOf(main).peekNextStartedActivityForResult().intent;
        // While overlays are still refused, returning leaves the prompt visible. The same
        // RESULT_CANCELED return hides the prompt once ShadowSettings reports overlays allowed, so
        // the prompt follows the permission and not the result code.
        shadowOf(main).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, main.overlayPrefLayout.getVisibility());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, main.overlayPrefLayout.getVisibility());
        assertFalse(main.isFinishing());

        // Once the service has connected as well, returning from the overlay screen finishes it.
        // Overlay permission alone did not.
        AutoClicker clicker = Robolectric.setupService(AutoClicker.class);
        clicker.onServiceConnected();
        main.allowOverlayView.performClick();
        shadowOf(main).receiveResult(overlay, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void bothPermissionsGrantedMoveOnToTheMenu() {
        // With only overlays allowed the screen stays open. After the service connects, a freshly
        // opened screen finishes at once and starts SettingActivity.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity overlayOnly = open();
        assertFalse(overlayOnly.isFinishing());

        Robolectric.setupService(AutoClicker.class).onServiceConnected();
        MainActivity both = open();
        assertTrue(both.isFinishing());
        assertEquals(SettingActivity.class.getName(), shadowOf(both).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void autostartDialogOpensTheVendorScreenAndIsAskedOnce() {
        // Setting the manufacturer on ShadowBuild makes the screen raise the autostart dialog. Its
        // positive button starts a vendor settings component, which is checked by its flattened
        // package/class name after the main looper is idled.
        ShadowBuild.setManufacturer("Xiaomi");
        MainActivity main = open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Xiaomi device detected", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity",
                shadowOf(main).getNextStartedActivity().getComponent().flattenToString());

        // Opening the screen again raises no new dialog, so the latest dialog is still the same
        // instance.
        open();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = open();
        // The first press arms the exit. After two seconds pass on the looper that arming has
        // lapsed, so the second press only arms it again and the process lives. The third press
        // comes with no time passing and kills it.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.onBackPressed();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        main.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
