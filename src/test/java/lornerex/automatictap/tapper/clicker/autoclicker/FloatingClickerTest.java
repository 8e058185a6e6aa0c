/*
 * Robolectric tests that save settings to preferences, create FloatingViewService, click its
 * overlay controls and advance the main looper's clock, then count the gestures a shadowed
 * AutoClicker records. AutoClicker.instance and FloatingViewService.busy are static, so setUp
 * clears both and grants the overlay permission. tearDown destroys the service so its windows go
 * away before the next test.
 */
package lornerex.automatictap.tapper.clicker.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.GestureDescription;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.List;

import lornerex.automatictap.tapper.clicker.autoclicker.service.AutoClicker;
import lornerex.automatictap.tapper.clicker.autoclicker.service.FloatingViewService;

/**
 * The floating clicker, tapping through the accessibility service.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingClickerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<FloatingViewService> service;

    @Before
    public void setUp() {
        ShadowSettings.setCanDrawOverlays(true);
        AutoClicker.instance = null;
        FloatingViewService.busy = false;
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    /**
     * Moves the paused main looper's clock forward and runs every task that falls due, the
     * service's delayed taps included; SystemClock.uptimeMillis follows the same clock.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Views come in the order they were added: index 0 is the control bar, which onCreate adds
     * before its first pointer.
     */
    private List<View> windows() {
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    /** Saves the settings under their keys as the settings screens do, then starts the service. */
    private void start(boolean multi, Object... settings) {
        app.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("second", multi).commit();
        // settings alternate a key and an Integer value, such as "duration", 1; an odd count or a
        // non-Integer value throws.
        for (int i = 0; i < settings.length; i += 2) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putInt((String) settings[i], (Integer) settings[i + 1]).commit();
        }
        service = Robolectric.buildService(FloatingViewService.class).create();
    }

    private void click(int id) {
        windows().get(0).findViewById(id).performClick();
    }

    /**
     * play refuses to start while AutoClicker.instance is null, so tests that expect gestures
     * connect a clicker first.
     */
    private static ShadowAccessibilityService connectedClicker() {
        AutoClicker clicker = Robolectric.setupService(AutoClicker.class);
        clicker.onServiceConnected();
        return shadowOf(clicker);
    }

    private static RectF bounds(ShadowAccessibilityService.GestureDispatch dispatch) {
        RectF bounds = new RectF();
        dispatch.description().getStroke(0).getPath().computeBounds(bounds, true);
        return bounds;
    }

    @Test
    public void singleModeTapsTheTargetCentreAtTheSavedRateForTheRunTime() {
        ShadowAccessibilityService clicker = connectedClicker();
        start(false, "point_size", 100, "clickpersecond", 10, "duration", 1);
        assertEquals(2, windows().size());
        assertEquals(View.GONE, windows().get(0).findViewById(R.id.add).getVisibility());

        click(R.id.play);
        assertTrue(FloatingViewService.busy);
        // Rate 10 spaces taps max(1000 / 10, 10) = 100 ms apart after an immediate first tap, so
        // by 450 ms taps have run at 0, 100, 200, 300 and 400.
        idle(450);
        assertEquals(5, clicker.getGesturesDispatched().size());
        // duration 1 sets stopTime 1000 ms after play. Taps at 500 to 900 bring the count to 10,
        // and the call due at 1000 finds the time reached, stops and clears busy.
        idle(2000);
        assertEquals(10, clicker.getGesturesDispatched().size());
        assertFalse(FloatingViewService.busy);

        GestureDescription tap = clicker.getGesturesDispatched().get(0).description();
        // The first pointer sits at (200, 400) with size 100, so its centre is (250, 450).
        assertEquals(new RectF(250, 450, 250, 450), bounds(clicker.getGesturesDispatched().get(0)));
        assertEquals(FloatingViewService.TAP_DURATION, tap.getStroke(0).getDuration());
    }

    @Test
    public void multiModeTapsAndSwipesInOrderWithTheSwipeDuration() {
        ShadowAccessibilityService clicker = connectedClicker();
        start(true, "point_size", 100, "clickpersecond", 50, "swipe_duration", 200, "duration", -1);
        // With one target already present the offset is 60, so the 100-pixel pointers sit at (260,
        // 460) and (560, 460), with centres (310, 510) and (610, 510); rate 50 spaces calls 20 ms
        // apart.
        click(R.id.swipe);
        click(R.id.play);
        idle(0);
        assertEquals(1, clicker.getGesturesDispatched().size());
        idle(20);
        assertEquals(2, clicker.getGesturesDispatched().size());
        ShadowAccessibilityService.GestureDispatch swipe = clicker.getGesturesDispatched().get(1);
        assertEquals(200, swipe.description().getStroke(0).getDuration());
        assertEquals(new RectF(310, 510, 610, 510), bounds(swipe));

        // After the 200 ms swipe the next call waits max(20, 200) = 200 ms, so the third gesture
        // comes only at the last millisecond.
        idle(199);
        assertEquals(2, clicker.getGesturesDispatched().size());
        idle(1);
        assertEquals(3, clicker.getGesturesDispatched().size());
        // Pressing play while busy stops the run and removes the pending call, so nothing more is
        // sent.
        click(R.id.play);
        idle(1000);
        assertEquals(3, clicker.getGesturesDispatched().size());

        // A swipe duration longer than a gesture may last is cut to the longest gesture.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("swipe_duration", 70000).commit();
        // play restarts from target 0: the tap goes out at once as the fourth gesture, and the
        // swipe follows 20 ms later at index 4.
        click(R.id.play);
        idle(20);
        assertEquals(GestureDescription.getMaxGestureDuration(), clicker.getGesturesDispatched().get(4).description().getStroke(0).getDuration());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void removeLastTakesTheWholeSwipeAndCloseRemovesEverything() {
        // In multi mode the bar window is set to 159 by 24, and native graphics lays it out for
        // real, so each control's bounds can be checked against the bar.
        start(true, "wid", 159, "hei", 24);
        idle(0);
        View bar = windows().get(0);
        for (int id : new int[]{R.id.play, R.id.add, R.id.swipe, R.id.remove, R.id.close}) {
            View control = bar.findViewById(id);
            assertTrue(control.getLeft() >= 0 && control.getRight() <= bar.getWidth() && control.getBottom() <= bar.getHeight());
        }
        click(R.id.add);
        click(R.id.swipe);
        // Add puts up one pointer and swipe puts up two, so the bar plus 1 + 1 + 2 pointers gives
        // 5; remove then drops both swipe pointers.
        assertEquals(5, windows().size());
        click(R.id.remove);
        assertEquals(3, windows().size());

        click(R.id.close);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // stopSelf only marks the service; destroy runs onDestroy, which removes every target and
        // then the bar.
        service.destroy();
        assertEquals(0, windows().size());
    }

    @Test
    public void playWithoutTheAccessibilityServiceDispatchesNothing() {
        start(false);
        click(R.id.play);
        assertFalse(FloatingViewService.busy);
        assertEquals("Turn on the accessibility service of this app first", ShadowToast.getTextOfLatestToast());
        // No tap was posted, so connecting a clicker afterwards still sends nothing.
        ShadowAccessibilityService clicker = connectedClicker();
        idle(1000);
        assertEquals(0, clicker.getGesturesDispatched().size());
    }

    @Test
    public void withoutTheOverlayPermissionNothingIsShown() {
        ShadowSettings.setCanDrawOverlays(false);
        start(false);
        // onCreate stops itself before adding any window, and onDestroy removes nothing because
        // the service never set itself as running.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertEquals(0, windows().size());
    }

    @Test
    public void bootBroadcastStartsTheService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(0);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FloatingViewService.class.getName(), started.getComponent().getClassName());
    }
}
