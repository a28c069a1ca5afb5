/*
 * Tests sign-in through LoginActivity and the token check an app runs at start, against a local
 * BackendServer started fresh for each test. QQ sign-in is driven through TestApp.signIn. The
 * WeChat cases either tap with no WeChat app installed or set by hand the manager state a tap
 * would leave and then replay WeChat's reply through the SDK's message channel. A login is
 * observed two ways: through LoginSession's stored response and through objects routed to a
 * listener registered under a fixed key. checkToken repeats the start-up verify_token request so
 * the tests can alter the stored user or the server's token first.
 */
package com.eltetia.library_login_share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.eltetia.retouchingmaster.TestApp.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;

import backend.BackendServer;
import com.cy.router.base.SingleInstanceRouter;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import com.eltetia.library_login_share.bean.VerifyTokenRequestBean;
import com.eltetia.retouchingmaster.wxapi.WXEntryActivity;
import com.eltetia.retouchingmaster.TestApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import init.AppHolder;
import network.ApiRequestFactory;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** Sign-in from LoginActivity (QQ, WeChat, WeChat's reply) and the token check at start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new server on the fixed port, loaded from the data directory;
        // stopServer stops it so the next test can bind the same port.
        server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
        app = RuntimeEnvironment.getApplication();
        TestApp.reset();
        LoginSession.init(app);
        // The WeChat tests wait for api to become non-null as the sign that a tap was handled, so
        // it must start out null in every test.
        WeChatLoginManager.Holder.instance.api = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opened as MyFragment opens it. */
    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
    }

    private List<Object> loginEvents() {
        List<Object> events = new ArrayList<>();
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // A fresh ComponentActivity owns the registration, and every object routed under that key
        // is appended to the returned list.
        SingleInstanceRouter.InstanceHolder.instance.register(owner, "D-RG-0900-G", events::add);
        return events;
    }

    private LoginActivity signInWithQq(List<Object> events) throws InterruptedException {
        LoginActivity activity = TestApp.signIn(new Intent(app, LoginActivity.class));
        // Sign-in counts as finished only once the first login object has reached the listener.
        waitFor(() -> !events.isEmpty());
        return activity;
    }

    @Test
    public void qqSignInStoresTheSessionAndDispatchesTheLogin() throws Exception {
        List<Object> events = loginEvents();
        LoginActivity activity = signInWithQq(events);
        assertTrue(LoginSession.isLoggedIn());
        String objectId = LoginSession.getLoginResponse().getData().getObjectId();
        // The session's token must equal the one the server holds for that user's objectId.
        assertEquals(server.users.get(objectId).token, LoginSession.getLoginResponse().getData().getToken());
        // 2 is the login type this QQ sign-in stores.
        assertEquals(2, LoginSession.getUserInfo().getLoginType());
        assertEquals(objectId, ((LoginResult) events.get(0)).loginResponse.getData().getObjectId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTheAgreementTheRowShakesAndNothingIsSent() throws Exception {
        // With the choreographer paused, animation frames advance only when the looper clock is
        // moved, so the shake can be sampled frame by frame.
        ShadowChoreographer.setPaused(true);
        LoginActivity activity = open();
        View row = activity.dialog.findViewById(R.id.layout_xieyi);
        // The agreement is left unticked, so this QQ tap is expected to be refused.
        activity.dialog.findViewById(R.id.iv_qq).performClick();
        float moved = 0;
        // Ten steps of 16 ms cover 160 ms of animation; the largest offset seen is kept because
        // the row may be back at 0 once the shake ends.
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            moved = Math.max(moved, Math.abs(row.getTranslationX()));
        }
        assertTrue(moved > 0);
        // Real time passes and the looper drains, so any work the tap might have started has had
        // time to run before the test checks that none did.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(QqAuthState.Holder.instance.tencent);
        assertTrue(server.users.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void weChatWithoutTheWeChatAppFails() throws Exception {
        LoginActivity activity = open();
        // The earlier test shows a tap with ivs untouched is refused; here ivs is tapped first,
        // and api becoming set below shows the WeChat tap got through.
        activity.dialog.findViewById(R.id.ivs).performClick();
        activity.dialog.findViewById(R.id.layout_weixin).performClick();
        waitFor(() -> WeChatLoginManager.Holder.instance.api != null);
        // The toast joins the failure text and its reason with a colon.
        assertEquals(app.getString(R.string.login_fail) + ":" + app.getString(R.string.no_wx_app), ShadowToast.getTextOfLatestToast());
        assertNull(WeChatLoginManager.Holder.instance.flow);
        assertFalse(LoginSession.isLoggedIn());
    }

    @Test
    public void weChatsReplyWhoseTokenCallFailsEndsTheLogin() throws Exception {
        LoginActivity activity = open();
        // what a WeChat tap leaves when the WeChat app is there
        WeChatLoginManager manager = WeChatLoginManager.Holder.instance;
        // Sets by hand the fields a WeChat tap sets when the WeChat app is installed, including a
        // LoginFlow tied to the open activity, so the reply has a flow to finish.
        manager.context = app;
        manager.appId = "wx0000000000000000";
        manager.api = WXAPIFactory.createWXAPI(app, manager.appId, true);
        manager.flow = new LoginFlow(activity);
        // the WeChat app answers through the SDK's channel
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        Bundle bundle = new Bundle();
        // The reply with its auth code is written into a bundle, which the channel delivers to the
        // app.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // The content names the same app id the manager holds.
        args.content = "weixin://sendresp?appid=" + manager.appId;
        // Sending starts an activity in the app's package; Robolectric records that start instead
        // of running it, and the next line picks it up.
        MMessageActV2.send(app, args);
        // create() alone is enough, because WXEntryActivity handles the reply and finishes within
        // onCreate.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
        assertTrue(entry.isFinishing());
        // The flow is cleared once the login ends, which is what this wait detects.
        waitFor(() -> manager.flow == null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.login_fail) + ":"));
    }

    /** What MyApplication.onCreate does for a stored login. */
    private void checkToken() {
        // Reloads the stored login from preferences, so edits to them made by the test are what
        // gets sent.
        LoginSession.init(app);
        AppHolder callback = new AppHolder(6, app);
        VerifyTokenRequestBean bean = new VerifyTokenRequestBean();
        bean.objectId = LoginSession.getLoginResponse().getData().getObjectId();
        bean.token = LoginSession.getLoginResponse().getData().getToken();
        JsonRequest requestConfig = ApiRequestFactory.create(LoginSession.appContext, "verify_token");
        requestConfig.jsonBody = new Gson().toJson(bean);
        // The request runs asynchronously; each test waits for its outcome with waitFor.
        requestConfig.enqueue(LoginSession.appContext, new VerifyTokenCallback(LoginSession.appContext, callback));
    }

    @Test
    public void aValidTokenRefreshesTheStoredUser() throws Exception {
        signInWithQq(loginEvents());
        // Sets vip to true inside the saved login JSON under the session's key; commit writes
        // synchronously, so the re-init in checkToken reads the edited value.
        JsonObject stale = JsonParser.parseString(LoginSession.prefs.getString("dg-35fd354g453y45uth--", "")).getAsJsonObject();
        stale.getAsJsonObject("data").addProperty("vip", true);
        LoginSession.prefsEditor.putString("dg-35fd354g453y45uth--", stale.toString()).commit();
        checkToken();
        // vip turning false again shows the stored user was replaced by the server's copy, and the
        // session stays signed in.
        waitFor(() -> !LoginSession.getLoginResponse().getData().isVip());
        assertTrue(LoginSession.isLoggedIn());
    }

    @Test
    public void aRevokedTokenLogsOut() throws Exception {
        signInWithQq(loginEvents());
        // signed in on another device since
        server.users.get(LoginSession.getLoginResponse().getData().getObjectId()).token = "other";
        checkToken();
        waitFor(() -> !LoginSession.isLoggedIn());
        assertEquals(app.getString(R.string.multi_login), ShadowToast.getTextOfLatestToast());
        // Logging out also ends the QQ session.
        assertFalse(QqAuthState.Holder.instance.tencent.isSessionValid());
    }
}
