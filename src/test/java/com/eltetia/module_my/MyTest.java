/*
 * Drives the "my" tab fragment inside MainActivity2 by clicks. It checks the screens the tab
 * starts through the shadow's started-activity queue, with the stub backend serving sign-in,
 * version and account calls. Before each test it starts the server, resets TestApp, initialises
 * LoginSession, clears the router's per-owner defaults and opens the tab; afterwards it stops the
 * server and resets again. tap, started and signIn are the helpers most tests share. tap moves the
 * clock past the click debounce, started pops and checks the next launched screen, and signIn
 * completes the QQ login and waits for the header to change.
 */
package com.eltetia.module_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.eltetia.retouchingmaster.TestApp.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.stats.TimeFormat;
import backend.BackendServer;
import com.cy.router.base.SingleInstanceRouter;
import com.cy.router.base.WebViewActivity;
import com.cy.router.utils.AppVersion;
import com.eltetia.library_login_share.LoginActivity;
import com.eltetia.library_login_share.LoginSession;
import com.eltetia.library_pay.VIPActivity;
import com.eltetia.retouchingmaster.MainActivity2;
import com.eltetia.retouchingmaster.TestApp;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The "my" tab as the my-tab listener shows it in the started program, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyTest {
    private BackendServer server;
    private Application app;
    private MainActivity2 host;
    private MyFragment my;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
        app = RuntimeEnvironment.getApplication();
        TestApp.reset();
        LoginSession.init(app);
        // The holder's instance is static and outlives a single test, so its map is emptied here.
        SingleInstanceRouter.InstanceHolder.instance.defaultsByOwner.clear();
        // the program's start, then the my tab
        my = (MyFragment) TestApp.openTab(com.eltetia.retouchingmaster.R.id.layout_my, "MyFragment");
        host = (MainActivity2) my.requireActivity();
    }

    @After
    public void stopServer() {
        server.stop();
        TestApp.reset();
    }

    /** A tap, past the click debounce of the last one. */
    private void tap(int id) {
        // Advancing the shadow clock by one second before each click keeps two taps in a row from
        // being dropped as a double click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        my.getView().findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) my.getView().findViewById(id)).getText().toString();
    }

    private static Intent started(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so successive calls check launches
        // in order. If nothing was started, the next line fails with a NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Signs in with QQ on the login screen the tab opened. */
    private void signIn() throws InterruptedException {
        TestApp.signIn(started(host, LoginActivity.class));
        // Signing in is done once the nickname no longer reads the click-to-login text.
        waitFor(() -> !text(R.id.tv_nickname).equals(app.getString(R.string.click_login)));
    }

    private void signInFromTheHeader() throws InterruptedException {
        tap(R.id.layout_login);
        signIn();
    }

    /** The web page the activity opened last, shown. */
    private static String openedPage(Activity activity) {
        // The WebViewActivity is built from the started intent, and the URL its web view last
        // loaded is read from the shadow.
        return shadowOf(Robolectric.buildActivity(WebViewActivity.class, started(activity, WebViewActivity.class)).setup().get().webView).getLastLoadedUrl();
    }

    /** The screen's native ad, shown at the width of its place. */
    private static void waitForAd(Activity activity) throws InterruptedException {
        ViewGroup ad = activity.findViewById(R.id.layout_native);
        // The ad counts as shown only once the container has a child whose layout width is
        // positive.
        waitFor(() -> ad.getChildCount() > 0 && ad.getChildAt(0).getLayoutParams().width > 0);
    }

    @Test
    public void signingInFromTheHeaderShowsTheUser() throws Exception {
        assertEquals(app.getString(R.string.login_more), text(R.id.tv_account));
        assertEquals(View.GONE, my.settingImage.getVisibility());
        // the sign-in screen opened and left once before: the header is refreshed once
        tap(R.id.layout_login);
        started(host, LoginActivity.class);
        int[] refreshed = {0};
        // The watcher is added after the first, abandoned visit. It therefore counts only the text
        // changes caused by the second, signed-in visit.
        my.nicknameText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) { refreshed[0]++; }
        });
        signInFromTheHeader();
        assertEquals(1, refreshed[0]);
        assertEquals(LoginSession.getUserInfo().getNickname(), text(R.id.tv_nickname));
        assertEquals(app.getString(R.string.login_account) + app.getString(R.string.qq), text(R.id.tv_account));
        assertEquals(View.VISIBLE, my.vipLayout0.getVisibility());
        assertEquals(View.VISIBLE, my.settingImage.getVisibility());
    }

    @Test
    public void theVipGridOpensSignInThenTheVipPage() throws Exception {
        RecyclerView grid = my.getView().findViewById(R.id.VerticalGridRecyclerView);
        // Eleven cells: the first opens sign-in while signed out, and the last, index 10, opens
        // the VIP page once signed in.
        assertEquals(11, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        signIn();
        grid.getChildAt(10).performClick();
        started(host, VIPActivity.class);
    }

    @Test
    public void theAccountDialogShowsTheAccountAndLogsOut() throws Exception {
        signInFromTheHeader();
        tap(R.id.layout_login);
        // A header tap while signed in shows the account dialog instead of the login screen.
        assertTrue(my.accountInfoDialog.isShowing());
        assertEquals(app.getString(R.string.qq), ((TextView) my.accountInfoDialog.findViewById(R.id.tv_account)).getText().toString());
        // The stub user has no VIP, so the dialog shows the no-VIP text.
        assertEquals(app.getString(R.string.no_vip), ((TextView) my.accountInfoDialog.findViewById(R.id.tv_vip_state)).getText().toString());
        my.accountInfoDialog.findViewById(R.id.tv_logout).performClick();
        assertFalse(my.accountInfoDialog.isShowing());
        assertFalse(LoginSession.isLoggedIn());
        assertEquals(app.getString(R.string.click_login), text(R.id.tv_nickname));
    }

    @Test
    public void versionUpdateCheckAndClearingTheCache() throws Exception {
        assertEquals("V" + AppVersion.getVersionName(app), text(R.id.tv_version_name));
        // apk_update names this version: nothing newer
        tap(R.id.layout_check_version);
        // The version check reports through a toast, so the test waits for the already-latest
        // message.
        waitFor(() -> app.getString(R.string.yishi_zuixin_banben).equals(ShadowToast.getTextOfLatestToast()));
        File cached = new File(app.getCacheDir(), "picture.jpg");
        // A 2048-byte file in the cache dir makes the cache non-empty. Detaching and re-attaching
        // recreates the fragment's view, so the size label is read again after the file exists.
        Files.write(cached.toPath(), new byte[2048]);
        host.getSupportFragmentManager().beginTransaction().detach(my).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(my).commitNow();
        assertFalse(text(R.id.tv_cache).equals("0B"));
        tap(R.id.layout_clear_cache);
        // Clearing the cache first asks for confirmation in askDialog; only the confirm button
        // deletes.
        assertEquals(app.getString(com.cy.router.R.string.confirm_clear_cache), ((TextView) my.askDialog.findViewById(com.cy.router.R.id.tv_title)).getText().toString());
        my.askDialog.findViewById(com.cy.router.R.id.tv_confirm).performClick();
        assertFalse(cached.exists());
        assertEquals("0B", text(R.id.tv_cache));
    }

    @Test
    public void aFailedVersionCheckWithoutAnAppStoreStaysOnTheTab() throws Exception {
        // With the server stopped the check fails. checkActivities(true) makes a start of an
        // intent no activity resolves throw, standing in for a device without an app store.
        server.stop();
        shadowOf(app).checkActivities(true);
        tap(R.id.layout_check_version);
        // About 1 s of idling lets the failed request and its fallback run before the test checks
        // that no screen was started.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void licenseLinksOpenTheirPagesAndTheEmailIsCopiedWithoutAMailApp() throws Exception {
        tap(R.id.layout_user_license);
        assertEquals(TimeFormat.USER_AGREEMENT_URL, openedPage(host));
        tap(R.id.layout_Privacy_Policy);
        assertEquals(TimeFormat.PRIVACY_POLICY_URL, openedPage(host));
        // no app takes mailto: or the QQ group link here
        shadowOf(app).checkActivities(true);
        tap(R.id.layout_qq);
        // With no mail app, the email tap copies the address shown on the tab to the clipboard and
        // toasts.
        tap(R.id.layout_email);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(R.id.tv_email), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copyed_email), ShadowToast.getTextOfLatestToast());
    }

    /** Settings as the tab opens them, one of its confirm dialogs confirmed. */
    private SettingActivity confirmInSettings(int button) throws Exception {
        // settingImage is clicked directly rather than through tap, so the clock is advanced here
        // for the same debounce.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        my.settingImage.performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started(host, SettingActivity.class)).setup().get();
        waitForAd(settings);
        settings.findViewById(button).performClick();
        // The confirm of the dialog the button opened is pressed, and settings must then be
        // finishing.
        ShadowDialog.getLatestDialog().findViewById(com.cy.router.R.id.tv_confirm).performClick();
        assertTrue(settings.isFinishing());
        return settings;
    }

    @Test
    public void settingsLogOut() throws Exception {
        signInFromTheHeader();
        confirmInSettings(R.id.layout_logout);
        assertFalse(LoginSession.isLoggedIn());
        assertEquals(View.GONE, my.settingImage.getVisibility());
    }

    @Test
    public void settingsDeleteTheAccount() throws Exception {
        signInFromTheHeader();
        // settings opened and left once before: the account is deleted once
        tap(R.id.iv_setting);
        started(host, SettingActivity.class);
        // The second settings visit is the one that confirms deletion.
        confirmInSettings(R.id.layout_diregister);
        waitFor(() -> !LoginSession.isLoggedIn());
        // After deletion the stub backend holds no users.
        assertTrue(server.users.isEmpty());
        // About 0.5 s more of idling lets the success toast and the header refresh run.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(app.getString(R.string.diregister_success), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.click_login), text(R.id.tv_nickname));
    }

    @Test
    public void aboutUsShowsTheVersionAnAdAndTheRecordSite() throws Exception {
        tap(R.id.layout_about_us);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, started(host, AboutUsActivity.class)).setup().get();
        ArrayList<View> version = new ArrayList<>();
        // Exactly one view in About shows the "V"-prefixed version name.
        about.getWindow().getDecorView().findViewsWithText(version, "V" + AppVersion.getVersionName(app), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, version.size());
        waitForAd(about);
        about.findViewById(R.id.tv_url).performClick();
        // The record link opens the public record site.
        assertEquals("https://beian.miit.gov.cn", openedPage(about));
    }
}
