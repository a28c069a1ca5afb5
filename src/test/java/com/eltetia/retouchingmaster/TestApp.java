package com.eltetia.retouchingmaster;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.ads.AdManager;
import backend.BackendServer;
import com.cy.router.base.ApkUpdater;
import com.cy.router.base.SingleInstanceRouter;
import com.cy.router.utils.CommonUtils;
import com.cy.router.utils.PreferenceHelper;
import com.eltetia.library_login_share.LoginActivity;
import com.eltetia.library_login_share.LoginSession;
import com.eltetia.library_login_share.QqAuthState;
import com.eltetia.library_login_share.bean.LoginResponseBean;
import com.eltetia.library_pay.LoginInfoCallback;
import com.eltetia.library_pay.VipUtils;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import network.BaseParamsRequest;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import resource.ResourceLoader;

/** Setup that the tests share: the static singletons reset, the start, sign-in, a VIP user, the editor. */
public final class TestApp {
    /** The static singletons back as a new process has them. */
    public static void reset() {
        PreferenceHelper.preferences = null;
        ResourceLoader.Holder.INSTANCE.loadThread = null;
        ApkUpdater.inProgress = false;
        CommonUtils.lastMessage = null;
        SingleInstanceRouter.InstanceHolder.instance.listenersByOwner.clear();
        QqAuthState.Holder.instance.tencent = null;
        AdManager.SingletonHolder.INSTANCE.params = null;
        AdManager.SingletonHolder.INSTANCE.loaded = false;
        AdManager.SingletonHolder.INSTANCE.providers.clear();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * MainActivity2 started as the launcher starts it (MyApplication has started, the consent is
     * given), then its tab tapped: the tab's fragment, found by its tag.
     */
    public static Fragment openTab(int tab, String tag) {
        PreferenceHelper.initPreferences(RuntimeEnvironment.getApplication());
        PreferenceHelper.editor.putBoolean("dfd-r-4-f-g-45--h-fg-h4-", true).commit();
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Signs in with QQ on the sign-in screen started with this intent. */
    public static LoginActivity signIn(Intent started) throws InterruptedException {
        LoginSession.init(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        login.dialog.findViewById(com.eltetia.library_login_share.R.id.ivs).performClick();
        login.dialog.findViewById(com.eltetia.library_login_share.R.id.iv_qq).performClick();
        waitFor(LoginSession::isLoggedIn);
        return login;
    }

    /**
     * Signs in with QQ; an order that test code alone marks paid in the backend stand-in then makes
     * the user VIP through the app's own order query.
     */
    public static void signInVip(BackendServer server) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        signIn(new Intent(app, LoginActivity.class));
        BackendServer.Order order = new BackendServer.Order();
        order.orderId = "paid-by-test";
        order.userId = LoginSession.getLoginResponse().getData().getUserId();
        order.months = 1;
        order.createdAt = System.currentTimeMillis();
        order.paid = true;
        server.orders.put(order.orderId, order);
        // the query that the app's token check makes at start, with its reply type
        BaseParamsRequest stateCallback = new LoginInfoCallback(app);
        stateCallback.beanClass = LoginResponseBean.class;
        VipUtils.queryOrder(app, stateCallback);
        waitFor(() -> VipUtils.isVip(app));
    }

    /** The editor opened on a picture as the edit tab's picker opens it. */
    public static PictureEditMainActivity openEditor() throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureEditMainActivity.class)
                .putExtra("INTENT_KEY_PIC_PATH", picture.getPath());
        return Robolectric.buildActivity(PictureEditMainActivity.class, intent).setup().get();
    }
}
