package com.eltetia.module_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdManager;
import backend.BackendServer;
import com.cy.router.base.WebViewActivity;
import com.cy.router.utils.AppVersion;
import com.cy.router.utils.PreferenceHelper;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The "my" tab and the screens it opens: settings, about us, web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
        app = RuntimeEnvironment.getApplication();
        PreferenceHelper.preferences = null;
        AdManager.SingletonHolder.INSTANCE.params = null;
        AdManager.SingletonHolder.INSTANCE.loaded = false;
        AdManager.SingletonHolder.INSTANCE.providers.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return !views.isEmpty();
    }

    /** The web page that the activity opened last, shown. */
    private static WebViewActivity openedPage(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void aboutUsShowsTheVersionAnAdAndTheRecordSite() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, new Intent(app, AboutUsActivity.class)).setup().get();
        assertTrue(shows(about, "V" + AppVersion.getVersionName(app)));
        ViewGroup ad = about.findViewById(R.id.layout_native);
        waitFor(() -> ad.getChildCount() > 0);
        about.findViewById(R.id.tv_url).performClick();
        assertEquals("https://beian.miit.gov.cn", shadowOf(openedPage(about).webView).getLastLoadedUrl());
    }
}
