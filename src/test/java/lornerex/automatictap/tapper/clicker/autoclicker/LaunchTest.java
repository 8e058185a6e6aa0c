/*
 * Robolectric tests of the app object, StartActivity, FirstActivity and EndActivity, checked
 * through the intents each screen starts. The launch tests run a local HttpServer on the port of
 * the app's database URL that answers /user.json, so StartActivity's read delivers a chosen body
 * or error status to DatabaseValueListener. setUp gives the static StartActivity.adConfig an empty
 * config so FirstActivity's ad setup has one. tearDown releases any held answer before stopping
 * the server, so the port is free for the next test.
 */
package lornerex.automatictap.tapper.clicker.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.settings.AdConfig;
import app.ui.listener.FirstActivityAdListener;
import b.d.h2;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.EndActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.FirstActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.MainActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.StartActivity;

/**
 * App start-up, the launch screen against a loopback database server, the first
 * screen and the exit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    /**
     * Counted down only in tearDown, so a held answer waits until the test ends.
     */
    private final CountDownLatch release = new CountDownLatch(1);

    @Before
    public void setUp() {
        StartActivity.adConfig = new AdConfig();
    }

    @After
    public void tearDown() {
        release.countDown();
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Serves the database at the app's configured URL: the "user" node answers with the status and
     * body given, once {@code held} is false or the test releases it.
     */
    private void serve(int status, byte[] body, boolean held) throws Exception {
        // The configured URL must carry an explicit port, because getPort returns -1 without one
        // and binding to -1 throws.
        int port = URI.create(app.getString(R.string.firebase_database_url)).getPort();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        // The handler runs on the server's thread, so waiting on the latch there holds the answer
        // back without blocking the main looper.
        server.createContext("/user.json", exchange -> {
            try {
                if (held) {
                    release.await();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Every body used here is non-empty; HttpServer would read a length of 0 as a chunked
            // body of any length.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /**
     * Runs up to 500 rounds of a 10 ms sleep and a main-looper idle, about five seconds in all, so
     * callbacks the database client posts from its own thread get to run. On timeout it returns
     * quietly and the asserts after it fail.
     */
    private static void idleMainUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void assertOpened(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void appStartSetsUpThePushSdk() {
        // RuntimeEnvironment builds the application class the app declares, which must be
        // AppClass.
        assertTrue(app instanceof AppClass);
        assertSame(app, h2.setUp.context);
        // Map equality ignores order, so only the keys and values must match.
        Map<String, Object> expected = new LinkedHashMap<>();
        expected.put("a", false);
        expected.put("c", 3);
        expected.put("e", true);
        expected.put("b", true);
        assertEquals(expected, h2.setUp.settings);
    }

    @Test
    public void launchOnlineSavesTheUserNodeThenOpensFirstActivity() throws Exception {
        serve(200, Files.readAllBytes(Paths.get("db/user.json")), false);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        SharedPreferences adPrefs = app.getSharedPreferences("admodel", Context.MODE_PRIVATE);
        // All children are written in one apply, so once playGame is present the other keys are
        // too.
        idleMainUntil(() -> adPrefs.contains("playGame"));

        assertEquals("https://example.com/quiz", adPrefs.getString("playQuiz", null));
        assertEquals("https://example.com/game", StartActivity.adConfig.getPlayGame());
        assertEquals("local-app-key", StartActivity.adConfig.getFbInter());
        ShadowActivity shadow = shadowOf(start);
        // onDataChange posts the FirstActivity launch with a 3000 ms delay, so nothing has started
        // yet; idling three seconds runs it and finishes this screen.
        assertNull(shadow.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpened(FirstActivity.class, shadow.getNextStartedActivity());
        assertTrue(start.isFinishing());

        // The next launch starts from the saved values.
        StartActivity.adConfig = new AdConfig();
        // The assert follows create with no idle, so the value comes from the saved admodel
        // entries rather than a new read.
        Robolectric.buildActivity(StartActivity.class).create();
        assertEquals("https://example.com/quiz", StartActivity.adConfig.getPlayQuiz());
    }

    @Test
    public void launchOfflineOpensFirstActivityAfterThreeSeconds() throws Exception {
        // The held server never answers during the test, and with no active network FirstActivity
        // opens after exactly 3000 ms: not at 2999, but 1 ms later.
        serve(200, "{}".getBytes(), true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).create().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(start).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertOpened(FirstActivity.class, shadowOf(start).getNextStartedActivity());
        assertTrue(start.isFinishing());
    }

    @Test
    public void refusedReadOpensFirstActivityAtOnce() throws Exception {
        // A 401 makes the read fail, and DatabaseValueListener.onCancelled answers that by opening
        // FirstActivity at once, before any value is saved to admodel.
        serve(401, "{\"error\":\"Permission denied\"}".getBytes(), false);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        idleMainUntil(start::isFinishing);
        assertOpened(FirstActivity.class, shadowOf(start).getNextStartedActivity());
        assertFalse(app.getSharedPreferences("admodel", Context.MODE_PRIVATE).contains("playQuiz"));
    }

    @Test
    public void databaseUrlMustNameTheRootOrAProject() {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        String url = firebaseApp.options.databaseUrl;
        try {
            // The options field is changed in place, and the finally block puts the URL back so
            // later tests in this JVM see the configured one.
            firebaseApp.options.databaseUrl = url + "/ads";
            // A URL with a path makes StartActivity.onCreate throw; a null URL throws with a
            // different message.
            DatabaseException withPath = assertThrows(DatabaseException.class, () -> Robolectric.buildActivity(StartActivity.class).create());
            assertTrue(withPath.getMessage().contains("includes a path: /ads"));

            firebaseApp.options.databaseUrl = null;
            DatabaseException none = assertThrows(DatabaseException.class, () -> Robolectric.buildActivity(StartActivity.class).create());
            assertTrue(none.getMessage().contains("Can't determine Firebase Database URL"));
        } finally {
            firebaseApp.options.databaseUrl = url;
        }
    }

    @Test
    public void startGoesThroughTheAdDialogAndInterstitialToMainActivity() {
        // Robolectric reports a network by default and adLoadFailed starts false, so the start
        // button shows ConfirmAdDialog.
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        first.startButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button dismisses the dialog and calls the confirm listener; idling runs
        // anything it posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult next = shadowOf(first).getNextStartedActivityForResult();
        assertOpened(MainActivity.class, next.intent);
        assertEquals(101, next.requestCode);

        // An ad that fails to show still leads on to MainActivity.
        first.startButton.performClick();
        // The listener method is called directly rather than by the ad SDK; a show failure still
        // starts MainActivity for result 101.
        new FirstActivityAdListener(first).onInterstitialAdShowFailed(new IronSourceError(520));
        assertEquals(101, shadowOf(first).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void startOpensMainActivityDirectlyWhenTheAdFailedOrOffline() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // A load failure sets adLoadFailed on this screen, so the click skips the dialog and
        // starts MainActivity at once.
        new FirstActivityAdListener(first).onInterstitialAdLoadFailed(new IronSourceError(509));
        first.startButton.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(101, shadowOf(first).getNextStartedActivityForResult().requestCode);

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the click handler's check fails even though no ad load failed.
        shadowOf(cm).setActiveNetworkInfo(null);
        FirstActivity offline = Robolectric.buildActivity(FirstActivity.class).setup().get();
        offline.startButton.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertOpened(MainActivity.class, shadowOf(offline).getNextStartedActivityForResult().intent);
    }

    @Test
    public void backOpensTheExitScreenWhoseControlsLeaveOrStay() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        first.onBackPressed();
        // BACK does not finish this screen; it only starts EndActivity over it.
        assertFalse(first.isFinishing());
        assertOpened(EndActivity.class, shadowOf(first).getNextStartedActivity());

        EndActivity stay = Robolectric.buildActivity(EndActivity.class).setup().get();
        stay.findViewById(R.id.stay).performClick();
        // isFinishing is true whichever of the two controls is clicked.
        assertTrue(stay.isFinishing());

        EndActivity leave = Robolectric.buildActivity(EndActivity.class).setup().get();
        leave.findViewById(R.id.exit).performClick();
        assertTrue(leave.isFinishing());
    }
}
