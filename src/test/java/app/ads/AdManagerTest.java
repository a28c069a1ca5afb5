/*
 * Robolectric tests that start a local BackendServer serving an ad-parameter JSON, ask the shared
 * AdManager singleton for ads, and check the outcome by counting "AdEvent" log lines or by
 * inspecting dialogs and views. Each test can write a copy of the seeded parameters into a
 * temporary folder with one string replaced, so the mode or an ID varies per test. Replies arrive
 * while the main looper is paused, so the helpers sleep briefly and idle it in a loop. The server
 * is stopped after every test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import app.ad.NativeAd;
import app.album.picker.ThumbnailCallback;
import backend.BackendServer;
import com.cy.router.R;
import com.cy.router.sdk.request.NetworkRequest2;
import com.cy.router.sdk.request.RequestParams;
import com.eltetia.retouchingmaster.TestApp;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Ads as the app asks AdManager for them, with the parameters of the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {
    /**
     * The rule makes a fresh folder for each test and deletes it afterwards, so edited parameters
     * never carry over.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    /**
     * A singleton, so every test method works on the same instance.
     */
    private final AdManager manager = AdManager.SingletonHolder.INSTANCE;
    private BackendServer server;
    private ComponentActivity activity;

    @Before
    public void setUp() {
        TestApp.reset();
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        // Null when the test never served; stopping frees the fixed port for the next test's
        // start.
        if (server != null) server.stop();
    }

    /** Serves the data folder's ad parameters (mode 4: toutiao alone) with one value replaced. */
    private void serve(String value, String replacement) throws Exception {
        Path dir = data.getRoot().toPath();
        // A relative path, resolved against the test run's working directory.
        String params = Files.readString(Paths.get("stubs/server/data/ad_params.json"));
        // Plain text substitution, so value must match the file's spacing exactly; a value that is
        // not found leaves the copy unchanged.
        Files.writeString(dir.resolve("ad_params.json"), params.replace(value, replacement));
        server = BackendServer.start(BackendServer.PORT, dir);
    }

    private void serve(int mode) throws Exception {
        // E.g. mode 1 turns "mode": 4 into "mode": 1.
        serve("\"mode\": 4", "\"mode\": " + mode);
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms for at most 10 s, idling the main looper each pass so posted callbacks
        // run; on timeout it returns quietly and the caller's assertion reports the failure.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Asks for an ad of the type: the slot delivered, or the failure code. */
    private Object fetch(String type) throws InterruptedException {
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals; null means no reply yet.
        Object[] result = {null};
        RequestParams params = new RequestParams();
        params.type = type;
        manager.fetchAd(activity, params, new NetworkRequest2<AdSlot2>(activity) {
            @Override
            public void deliver(AdSlot2 slot) {
                result[0] = slot;
            }

            @Override
            public void checkNetwork(int code, String message) {
                // The code is boxed to an Integer, which is why a test can compare the result with
                // an int such as 80.
                result[0] = code;
            }
        });
        idleUntil(() -> result[0] != null);
        return result[0];
    }

    private static long shown(String type) {
        // Counts log messages equal to the type plus " show", e.g. "inter show".
        return ShadowLog.getLogsForTag("AdEvent").stream().filter(log -> log.msg.equals(type + " show")).count();
    }

    @Test
    public void anInterstitialShowsThenWaitsForItsIntervalUntilTheCountLimit() throws Exception {
        serve(4);
        manager.showInterstitial(activity);
        idleUntil(() -> shown("inter") == 1);
        assertEquals(1, shown("inter"));
        // inter_limit_count 3: within inter_limit_time the next two calls show nothing, the third shows
        manager.showInterstitial(activity);
        manager.showInterstitial(activity);
        // Idling runs whatever the two calls posted, so an ad they showed would already be
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown("inter"));
        manager.showInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shown("inter"));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void anInterstitialWhoseVideoFailsShowsInADialogUntilClosed() throws Exception {
        // Empties the csj-interID value in the served JSON before the interstitial is requested.
        serve("csj-interID", "");
        manager.showInterstitial(activity);
        idleUntil(() -> shown("inter") == 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 340 dp wide
        assertEquals(1020, dialog.getWindow().getAttributes().width);
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, "Ad", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, views.size());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aNativeAdFillsItsContainerUntilDisliked() throws Exception {
        serve(4);
        AdSlot2 slot = (AdSlot2) fetch("native");
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        slot.show(activity, container, null);
        ArrayList<View> views = new ArrayList<>();
        container.findViewsWithText(views, "Ad", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, views.size());
        // findViewsWithText appends, so the "Ad" view stays at index 0 and the "×" view lands at
        // index 1.
        container.findViewsWithText(views, "×", View.FIND_VIEWS_WITH_TEXT);
        views.get(1).performClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aRewardVideoEndsWithoutAReward() throws Exception {
        serve(4);
        boolean[] ended = {false};
        boolean[] rewarded = {false};
        // onDetach records that the video ended and onRelease that a reward was granted.
        ThumbnailCallback reward = new ThumbnailCallback() {
            @Override
            public void onDetach() {
                ended[0] = true;
            }

            @Override
            public void onRelease() {
                rewarded[0] = true;
            }
        };
        ((AdSlot2) fetch("video_reward")).show(activity, null, reward);
        idleUntil(() -> ended[0]);
        assertTrue(ended[0]);
        assertFalse(rewarded[0]);
    }

    @Test
    public void aVipUserGetsNoAd() throws Exception {
        // Serves the seeded data unchanged so the VIP sign-in can run against it.
        server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
        TestApp.signInVip(server);
        manager.showInterstitial(activity);
        // A fixed second of idling rather than idleUntil: success here means nothing shows, so
        // there is no condition to wait for.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, shown("inter"));
        // The manager kept no ad parameters for the VIP user.
        assertNull(manager.params);
    }

    @Test
    public void mode1RetriesItsMissingTencentProviderWithToutiao() throws Exception {
        serve(1);
        // Mode 1 asks for a Tencent provider that the served data lacks, and the fetch must still
        // deliver a NativeAd through toutiao.
        assertTrue(fetch("native") instanceof NativeAd);
    }

    @Test
    public void mode5KeepsOnlyTheMissingTencentProviderAndFails() throws Exception {
        serve(5);
        // 80 is the code passed to checkNetwork when the only remaining provider is missing.
        assertEquals(80, fetch("native"));
    }
}
