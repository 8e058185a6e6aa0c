/*
 * Drives the menu (SettingActivity) and the screens it opens under Robolectric. It checks
 * navigation with and without a network and through the interstitial ad dialog, the values each
 * settings screen writes to the default shared preferences, and how the banner-ad listeners react
 * to a failed load. setUp resets the static AdConfig and click-rate fields, then builds the menu
 * once before each test. Ad outcomes are driven either by pressing the dialog's positive button or
 * by calling the listener callbacks directly with an IronSourceError.
 */
package lornerex.automatictap.tapper.clicker.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.ironsource.mediationsdk.logger.IronSourceError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.settings.AdConfig;
import app.ui.AutoClickBannerListener;
import app.ui.AutoSwipeBannerListener;
import app.ui.InterstitialAdListener;
import app.ui.listener.SettingAdListener;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.SettingActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.StartActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.service.FloatingViewService;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.AutoClickSpeed;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.AutoSwipeSpeed;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SingleInstructionBannerListener;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.Instruction;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.MultipleInstruction;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.MultipleSettings;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SecondActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SingleInstruction;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SingleSettings;

/**
 * The menu and the screens it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The Robolectric application: tests read its connectivity service, its shared preferences and
     * its queues of started and stopped services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        StartActivity.adConfig = new AdConfig();
        // These rate fields are static and would otherwise keep a value typed in an earlier test.
        SingleSettings.perSecond = 0;
        MultipleSettings.clickPerSecond = 0;
        // The menu opens before every screen below and points the clicker at these preferences.
        Robolectric.buildActivity(SettingActivity.class).setup();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * With no active network the screens are expected to skip the ad dialog and open their target
     * directly.
     */
    private void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls check the starts
     * in the order they happened.
     */
    private static void assertOpened(Class<?> screen, Activity from) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Both started and stopped service intents for the clicker are expected to name
     * FloatingViewService.
     */
    private static void assertClicker(Intent service) {
        assertEquals(FloatingViewService.class.getName(), service.getComponent().getClassName());
    }

    /**
     * After the dialog is confirmed, idling the main looper lets any work the click queued run
     * before the test checks which screen started.
     */
    private static void continueThroughTheAd() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The settings screens are expected to save as soon as the text changes. Setting the text
     * alone is the whole input, with no focus change or button press.
     */
    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void menuOpensEachScreenDirectlyOfflineAndCountsStarts() {
        goOffline();
        SettingActivity menu = open(SettingActivity.class);
        // With setUp's menu and this one both created, the saved start counter is expected to read
        // 4.
        assertEquals(4, prefs.getInt("start_cnt", 0));
        menu.autoClickButton.performClick();
        assertOpened(SecondActivity.class, menu);
        menu.instructionButton.performClick();
        assertOpened(Instruction.class, menu);
        menu.swipeSpeedButton.performClick();
        assertOpened(AutoSwipeSpeed.class, menu);
        menu.clickSpeedButton.performClick();
        assertOpened(AutoClickSpeed.class, menu);
        // Offline, none of the four buttons raised any ad dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void menuOnlineGoesThroughTheAdUnlessNoneCouldLoad() {
        SettingActivity menu = open(SettingActivity.class);
        menu.autoClickButton.performClick();
        continueThroughTheAd();
        assertOpened(SecondActivity.class, menu);
        menu.swipeSpeedButton.performClick();
        continueThroughTheAd();
        assertOpened(AutoSwipeSpeed.class, menu);
        // An ad that fails to show still leads on to the chosen screen.
        menu.autoClickButton.performClick();
        // The show-failure callback is invoked directly, and the pending choice still opens
        // SecondActivity.
        new SettingAdListener(menu).onInterstitialAdShowFailed(new IronSourceError(520));
        assertOpened(SecondActivity.class, menu);

        // After a load failure is reported, the next press shows no dialog, opens its screen
        // directly and sets adLoadFailed back to false.
        new SettingAdListener(menu).onInterstitialAdLoadFailed(new IronSourceError(509));
        // Resetting forgets earlier dialogs, so the null check only sees what this press raises.
        ShadowAlertDialog.reset();
        menu.swipeSpeedButton.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertOpened(AutoSwipeSpeed.class, menu);
        assertFalse(menu.adLoadFailed);
    }

    @Test
    public void modeSwitchesStartAndStopTheClickerAndSaveTheMode() {
        SecondActivity modes = open(SecondActivity.class);
        SharedPreferences myprefs = app.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        ToggleButton single = modes.findViewById(R.id.single);
        ToggleButton multiple = modes.findViewById(R.id.multiple);

        // Checking single writes both single and first as true in "myprefs" and starts the
        // clicker. Unchecking writes first as false and stops it.
        single.setChecked(true);
        assertTrue(myprefs.getBoolean("single", false) && myprefs.getBoolean("first", false));
        assertClicker(shadowOf(app).getNextStartedService());
        single.setChecked(false);
        assertFalse(myprefs.getBoolean("first", true));
        // The first stopped service is discarded and the second one is checked as the clicker.
        shadowOf(app).getNextStoppedService();
        assertClicker(shadowOf(app).getNextStoppedService());

        multiple.setChecked(true);
        // Switching on multiple also writes single as false, so only one mode is stored as on.
        assertTrue(myprefs.getBoolean("second", false));
        assertFalse(myprefs.getBoolean("single", true));
        assertClicker(shadowOf(app).getNextStartedService());
        multiple.setChecked(false);
        assertFalse(myprefs.getBoolean("second", true));
        shadowOf(app).getNextStoppedService();
        assertClicker(shadowOf(app).getNextStoppedService());

        // The switches show the saved mode when the screen opens again.
        multiple.setChecked(true);
        assertTrue(((ToggleButton) open(SecondActivity.class).findViewById(R.id.multiple)).isChecked());
    }

    @Test
    public void modeSettingsGoThroughTheAdAndHelpOpensDirectly() {
        // lay1 and lay3 open the two settings screens through the ad dialog. The help entries
        // (txtinstruction, lay4) open their screens with no dialog. A show failure reported to
        // InterstitialAdListener still opens the chosen settings screen.
        SecondActivity modes = open(SecondActivity.class);
        modes.findViewById(R.id.lay1).performClick();
        continueThroughTheAd();
        assertOpened(SingleSettings.class, modes);
        modes.findViewById(R.id.lay3).performClick();
        continueThroughTheAd();
        assertOpened(MultipleSettings.class, modes);
        modes.findViewById(R.id.lay1).performClick();
        new InterstitialAdListener(modes).onInterstitialAdShowFailed(new IronSourceError(520));
        assertOpened(SingleSettings.class, modes);
        modes.findViewById(R.id.txtinstruction).performClick();
        assertOpened(SingleInstruction.class, modes);
        modes.findViewById(R.id.lay4).performClick();
        assertOpened(MultipleInstruction.class, modes);

        // A screen opened while offline skips the dialog for lay1 and opens SingleSettings
        // directly.
        goOffline();
        SecondActivity offline = open(SecondActivity.class);
        offline.findViewById(R.id.lay1).performClick();
        assertOpened(SingleSettings.class, offline);
    }

    @Test
    public void singleSettingsSaveRunTimeAndClicksPerSecondWithinTheLimits() {
        SingleSettings settings = open(SingleSettings.class);
        // Run time: "12" is saved as 12 and empty is saved as -1. "99999999999" does not fit in an
        // int and is saved as Integer.MAX_VALUE.
        type(settings, R.id.duration_edt, "12");
        assertEquals(12, prefs.getInt("duration", 0));
        type(settings, R.id.duration_edt, "");
        assertEquals(-1, prefs.getInt("duration", 0));
        type(settings, R.id.duration_edt, "99999999999");
        assertEquals(Integer.MAX_VALUE, prefs.getInt("duration", 0));

        // Clicks per second: 70 is capped at 50 and the field is rewritten to "50". Both 0 and
        // empty fall back to 30, while 20 is kept as typed.
        type(settings, R.id.interval_edt, "70");
        assertEquals(50, prefs.getInt("clickpersecond", 0));
        assertEquals("50", ((EditText) settings.findViewById(R.id.interval_edt)).getText().toString());
        type(settings, R.id.interval_edt, "0");
        assertEquals(30, prefs.getInt("clickpersecond", 0));
        type(settings, R.id.interval_edt, "20");
        assertEquals(20, prefs.getInt("clickpersecond", 0));
        type(settings, R.id.interval_edt, "");
        assertEquals(30, prefs.getInt("clickpersecond", 0));
    }

    @Test
    public void multipleSettingsSaveRunTimeClicksPerSecondAndSwipeDuration() {
        MultipleSettings settings = open(MultipleSettings.class);
        // The swipe duration field opens at 300 and an empty entry restores 300. The run time and
        // rate rules match SingleSettings: 99 is capped at 50 and empty gives 30.
        assertEquals("300", ((EditText) settings.findViewById(R.id.swipe_duration_edt)).getText().toString());
        type(settings, R.id.duration_edt, "5");
        assertEquals(5, prefs.getInt("duration", 0));
        type(settings, R.id.duration_edt, "99999999999");
        assertEquals(Integer.MAX_VALUE, prefs.getInt("duration", 0));
        type(settings, R.id.interval_edt, "99");
        assertEquals(50, prefs.getInt("clickpersecond", 0));
        type(settings, R.id.interval_edt, "");
        assertEquals(30, prefs.getInt("clickpersecond", 0));
        type(settings, R.id.swipe_duration_edt, "450");
        assertEquals(450, prefs.getInt("swipe_duration", 0));
        type(settings, R.id.swipe_duration_edt, "");
        assertEquals(300, prefs.getInt("swipe_duration", 0));
    }

    @Test
    public void appearanceSavesPointerAndControlBarSizes() {
        Instruction appearance = open(Instruction.class);
        SeekBar pointer = appearance.findViewById(R.id.seekBar);
        // Progress 40 is expected to give a point_size of 100, and that size is applied to the
        // pointer image's width.
        pointer.setProgress(40);
        assertEquals(100, prefs.getInt("point_size", 0));
        assertEquals(100, appearance.pointImage.getLayoutParams().width);

        SeekBar bar = appearance.findViewById(R.id.seekBar2);
        bar.setProgress(1);
        // setProgress alone does not call onStopTrackingTouch, so the listener's stop callback is
        // called by hand before the saved sizes are read.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        assertEquals(1, prefs.getInt("lay_size", 0));
        // The sizes scale from a 1080x1920 reference to the real display, multiplying before the
        // integer division. On a 540x960 screen, wid would be 698*540/1080 = 349, wid1 would be
        // 425*540/1080 = 212 (212.5 truncated), and hei and hei1 would be 130*960/1920 = 65.
        assertEquals(698 * width / 1080, prefs.getInt("wid", 0));
        assertEquals(130 * height / 1920, prefs.getInt("hei", 0));
        assertEquals(425 * width / 1080, prefs.getInt("wid1", 0));
        assertEquals(130 * height / 1920, prefs.getInt("hei1", 0));
        assertEquals(698 * width / 1080, appearance.layoutImage.getLayoutParams().width);

        // The screen opens again on the saved sizes.
        assertEquals(1, ((SeekBar) open(Instruction.class).findViewById(R.id.seekBar2)).getProgress());
    }

    @Test
    public void helpScreensGoBackAndDropAFailedBanner() {
        SingleInstruction single = open(SingleInstruction.class);
        FrameLayout container = single.findViewById(R.id.bannerContainer);
        // The container starts with one child. After the load-failure callback and a looper idle,
        // the shimmer is hidden and the container is emptied.
        assertEquals(1, container.getChildCount());
        new SingleInstructionBannerListener(single, container).onBannerAdLoadFailed(new IronSourceError(606));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, single.shimmer.getVisibility());
        assertEquals(0, container.getChildCount());
        // The back controls on both help screens finish their activity.
        single.back.performClick();
        assertTrue(single.isFinishing());

        MultipleInstruction multiple = open(MultipleInstruction.class);
        multiple.backButton.performClick();
        assertTrue(multiple.isFinishing());
    }

    @Test
    public void swipeSpeedSavesItsDurationAndThePadDrawsAndClears() {
        AutoSwipeSpeed speed = open(AutoSwipeSpeed.class);
        // The duration is saved to preferences and also copied into the static
        // MultipleSettings.swipeDuration. Unlike the settings screens, an empty field keeps the
        // last saved 450 instead of restoring a default.
        speed.durationEdit.setText("450");
        assertEquals(450, prefs.getInt("swipe_duration", 0));
        assertEquals(450, MultipleSettings.swipeDuration, 0);
        speed.durationEdit.setText("");
        assertEquals(450, prefs.getInt("swipe_duration", 0));
        speed.durationEdit.setText("99999999999");
        assertEquals(Integer.MAX_VALUE, prefs.getInt("swipe_duration", 0));

        long now = SystemClock.uptimeMillis();
        // A down at (10,10) followed by a move to (60,40) is expected to record one stroke on the
        // drawing view.
        speed.mDrawingView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        speed.mDrawingView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        assertEquals(1, ((AutoSwipeSpeed.DrawingView) speed.mDrawingView).strokes.size());
        // After startDrawingButton is pressed, the drawing layout is expected to hold two
        // children.
        speed.startDrawingButton.performClick();
        assertEquals(2, speed.drawingLayout.getChildCount());

        FrameLayout container = speed.findViewById(R.id.bannerContainer);
        // A failed banner load hides the shimmer after the looper runs, and the back button
        // finishes the screen.
        new AutoSwipeBannerListener(speed, container).onBannerAdLoadFailed(new IronSourceError(606));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, speed.mShimmer.getVisibility());
        speed.backButton.performClick();
        assertTrue(speed.isFinishing());
    }

    @Test
    public void clickSpeedSavesClicksPerSecondWithinTheLimits() {
        AutoClickSpeed speed = open(AutoClickSpeed.class);
        // The field opens at "30". Typing 12 saves 12, while 99 is capped at 50 and the field is
        // rewritten to "50". An empty field falls back to 30.
        assertEquals("30", speed.speedEdit.getText().toString());
        speed.speedEdit.setText("12");
        assertEquals(12, prefs.getInt("clickpersecond", 0));
        speed.speedEdit.setText("99");
        assertEquals(50, prefs.getInt("clickpersecond", 0));
        assertEquals("50", speed.speedEdit.getText().toString());
        speed.speedEdit.setText("");
        assertEquals(30, prefs.getInt("clickpersecond", 0));

        FrameLayout container = speed.findViewById(R.id.bannerContainer);
        // As on the help screen, a failed banner load hides the loading view and empties the
        // container.
        new AutoClickBannerListener(speed, container).onBannerAdLoadFailed(new IronSourceError(606));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, speed.bannerLoadingView.getVisibility());
        assertEquals(0, container.getChildCount());
        speed.backButton.performClick();
        assertTrue(speed.isFinishing());
    }

    @Test
    public void gameAndQuizLinksOpenTheConfiguredAddressInChrome() {
        // The addresses come from the static adConfig and are set before the menu is built. Each
        // link is expected to open as an ACTION_VIEW intent bound to the browser package named
        // below, with the primary color passed as the toolbar color extra.
        StartActivity.adConfig.setPlayGame("https://example.com/game");
        StartActivity.adConfig.setPlayQuiz("https://example.com/quiz");
        SettingActivity menu = open(SettingActivity.class);
        menu.adBannerLayout.performClick();
        Intent game = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, game.getAction());
        assertEquals("com.android.chrome", game.getPackage());
        assertEquals("https://example.com/game", game.getDataString());
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), game.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));

        menu.playQuizLayout.performClick();
        assertEquals("https://example.com/quiz", shadowOf(menu).getNextStartedActivity().getDataString());
    }
}
