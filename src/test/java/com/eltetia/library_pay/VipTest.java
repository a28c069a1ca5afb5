/*
 * Tests the VIP gate, the purchase page and payment against a local BackendServer. The gate,
 * VipUtils.checkVipOrShowReward, shows a reward dialog to a user who is not VIP. The purchase page
 * is reached the way VipUtils.openVipPage starts it, so each test rebuilds the started intent into
 * a real VIPActivity and waits for its price list. Alipay runs create an order on the server that
 * stays unpaid unless a test sets its paid flag; pausing and resuming the page then runs the order
 * query, which decides whether the user becomes VIP. The WeChat cases either have no WeChat app
 * installed or replay WeChat's reply through the SDK's message channel.
 */
package com.eltetia.library_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.eltetia.retouchingmaster.TestApp.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import backend.BackendServer;
import com.cy.router.utils.PreferenceHelper;
import com.cy.rvadapterniubility.recyclerview.VerticalGridRecyclerView;
import com.eltetia.library_login_share.LoginActivity;
import com.eltetia.library_login_share.LoginSession;
import com.eltetia.library_pay.dialog.DialogQueryOrder;
import com.eltetia.retouchingmaster.wxapi.WXPayEntryActivity;
import com.eltetia.retouchingmaster.TestApp;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import click.ClickAction;
import listener.VipResultListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The VIP gate, the purchase page as VipUtils opens it, payment and the order query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipTest {
    private BackendServer server;
    private Application app;
    private ComponentActivity host;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
        app = RuntimeEnvironment.getApplication();
        TestApp.reset();
        LoginSession.init(app);
        // The WeChat pay tests wait for wxApi to become set as the sign that a tap was handled, so
        // it starts null in every test.
        WxPayManager.InstanceHolder.instance.wxApi = null;
        // A plain activity that starts the sign-in and purchase screens, whose started intents are
        // read back through its shadow.
        host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A signed-in user on the purchase page, opened as VipUtils.openVipPage opens it, with its prices. */
    private ActivityController<VIPActivity> openPage(VipResultListener listener) throws InterruptedException {
        // The page is opened for a signed-in user.
        TestApp.signIn(new Intent(app, LoginActivity.class));
        VipUtils.openVipPage(host, listener);
        // openVipPage only starts the activity; setup() drives the rebuilt VIPActivity through
        // create, start and resume.
        ActivityController<VIPActivity> page = Robolectric.buildActivity(VIPActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // The wait ends once the price list holds 13 items, so the plans are there before any test
        // reads prices; the controller is returned so tests can pause and resume the page.
        waitFor(() -> page.get().priceAdapter.getItemCount() == 13);
        return page;
    }

    @Test
    public void theGateWithoutUsesShowsTheRewardDialogAndItsVideoGrantsNothing() throws Exception {
        // Nobody is signed in and nothing is stored, so the gate answers false and shows the
        // reward dialog.
        assertFalse(VipUtils.checkVipOrShowReward(host));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_video).performClick();
        // Tapping the video option dismisses the dialog.
        assertFalse(dialog.isShowing());
        waitFor(() -> ShadowLog.getLogsForTag("AdEvent").stream().anyMatch(log -> log.msg.equals("video_reward show")));
        assertFalse(VipUtils.checkVipOrShowReward(host));
        // The gate stays closed after the video and the count stored under that key is still 0, so
        // watching the video added no uses.
        assertEquals(0, PreferenceHelper.preferences.getInt("dfg-d--34-fty4gr-dg-fg-fg-r4-t-g", 0));
    }

    @Test
    public void theGatesVipButtonSignsInThenOpensThePurchasePage() throws Exception {
        VipUtils.checkVipOrShowReward(host);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_vip).performClick();
        // The VIP button first starts the sign-in screen; TestApp.signIn completes it, and only
        // then is the purchase page started.
        TestApp.signIn(shadowOf(host).getNextStartedActivity());
        assertEquals(VIPActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePageListsThePlansForeverFirstAndAChosenPlanFillsTheHeader() throws Exception {
        VIPActivity page = openPage(null).get();
        VerticalGridRecyclerView grid = page.findViewById(R.id.VerticalGridRecyclerView);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // Position 0, the header, takes 4 spans, and a plan at position 1 takes one.
        assertEquals(4, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        // forever: 12.00 a month for 1200 months, 1.00 off each month after the first
        assertEquals(1200, page.months);
        assertEquals("13201.00", page.price);
        grid.scrollToPosition(3);
        // Scrolling and idling let the grid lay out position 3 so it has a view holder to click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // By the same rule, 3 months cost 36.00 − 2.00 = 34.00, held as 3400 cents.
        assertEquals(3, page.months);
        assertEquals(3400, page.priceCents);
        // the header's tv_price_old, not an item's
        assertEquals(page.getString(R.string.yuanjia) + "¥52.00", page.priceAdapter.oldPriceView.getText().toString());
        // The saving is 52.00 − 34.00 = 18.00, and the upgrade button leads with the 34.00 price.
        assertTrue(page.priceAdapter.savingView.getText().toString().endsWith("¥18.00"));
        assertTrue(page.upgradeButton.getText().toString().startsWith("¥34.00"));
    }

    /** Pays the forever plan with Alipay, which the stand-in ends unpaid; the agreement must be ticked first. */
    private BackendServer.Order payWithAlipay(ActivityController<VIPActivity> page) throws InterruptedException {
        VIPActivity activity = page.get();
        activity.payTypeGroup.check(R.id.rb_ali);
        activity.upgradeButton.performClick();
        // The first tap, with the agreement unticked, creates no order.
        assertTrue(server.orders.isEmpty());
        // Moves the looper clock by ClickAction.MIN_INTERVAL, so the second tap comes at least
        // that long after the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickAction.MIN_INTERVAL));
        activity.agreeCheckBox.setChecked(true);
        activity.upgradeButton.performClick();
        // Done only when the order is on the server and the loading dialog has closed.
        waitFor(() -> !server.orders.isEmpty() && !activity.getLoadingDialog().isShowing());
        // Exactly one order exists at this point, so the first value is that order.
        return server.orders.values().iterator().next();
    }

    @Test
    public void alipayEndsUnpaidAndTheOrderQueryShowsIt() throws Exception {
        ActivityController<VIPActivity> page = openPage(null);
        BackendServer.Order order = payWithAlipay(page);
        // The order holds the forever plan the page opens with: 1200 months for 13201.00.
        assertEquals(1200, order.months);
        assertEquals("13201.00", order.price);
        // Pausing and resuming the page makes it run the order query behind this dialog.
        page.pause().resume();
        DialogQueryOrder dialog = page.get().queryOrderDialog;
        assertEquals(app.getString(R.string.querying_pay), dialog.tvShimmer.getText().toString());
        waitFor(() -> !dialog.isShowing());
        assertFalse(order.paid);
        assertFalse(VipUtils.isVip(app));
        // An unpaid order leaves the user without VIP, and the page stays open.
        assertFalse(page.get().isFinishing());
    }

    @Test
    public void anOrderThatTheTestMarksPaidMakesTheUserVip() throws Exception {
        List<Object> results = new ArrayList<>();
        ActivityController<VIPActivity> page = openPage(results::add);
        // Marking the server's order paid before the resume makes the query find it paid.
        payWithAlipay(page).paid = true;
        page.pause().resume();
        waitFor(() -> page.get().isFinishing());
        assertTrue(VipUtils.isVip(app));
        assertTrue(PPPUtils.dfget(app));
        assertEquals(app.getString(R.string.vip_upgrade_success), ShadowToast.getTextOfLatestToast());
        // The listener passed to openPage is called exactly once.
        assertEquals(1, results.size());
    }

    @Test
    public void weChatPayWithoutTheWeChatAppFailsAndCreatesNoOrder() throws Exception {
        VIPActivity page = openPage(null).get();
        // No pay type is chosen, only the agreement ticked, so the tap takes the WeChat path,
        // which the wait on wxApi depends on.
        page.agreeCheckBox.setChecked(true);
        page.upgradeButton.performClick();
        waitFor(() -> WxPayManager.InstanceHolder.instance.wxApi != null);
        assertEquals(app.getString(R.string.pay_failed) + ":" + app.getString(R.string.no_wx_app), ShadowToast.getTextOfLatestToast());
        assertFalse(page.getLoadingDialog().isShowing());
        // The failure comes before any order is created, and the loading dialog is closed again.
        assertTrue(server.orders.isEmpty());
    }

    @Test
    public void weChatsCancelReplyEndsThePayment() throws Exception {
        VIPActivity page = openPage(null).get();
        page.agreeCheckBox.setChecked(true);
        page.upgradeButton.performClick();
        waitFor(() -> WxPayManager.InstanceHolder.instance.wxApi != null);
        // what a WeChat tap leaves when the WeChat app is there, then WeChat's reply through its channel
        WxPayManager manager = WxPayManager.InstanceHolder.instance;
        // Installs the callback the WeChat path would register, wrapping the button's click
        // listener cast to PayAction.
        manager.payCallback = new PayFailHandler((PayAction) shadowOf(page.upgradeButton).getOnClickListener());
        // Shows the loading dialog as it is during a payment, so the test can check that the
        // cancel closes it.
        page.getLoadingDialog().show();
        PayResp resp = new PayResp();
        // -2 is the error code this reply carries; the expected pay_canceled toast shows the page
        // treats it as a cancel.
        resp.errCode = -2;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // targetClassName sends the reply to WXPayEntryActivity, not to the login entry activity.
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=" + manager.appId;
        MMessageActV2.send(app, args);
        Intent reply = shadowOf(app).getNextStartedActivity();
        assertNotNull(reply);
        // WXPayEntryActivity handles the reply within create and finishes at once.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, reply).create().get().isFinishing());
        assertEquals(app.getString(R.string.pay_canceled), ShadowToast.getTextOfLatestToast());
        assertFalse(page.getLoadingDialog().isShowing());
    }
}
