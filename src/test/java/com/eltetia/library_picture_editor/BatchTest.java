package com.eltetia.library_picture_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ads.AdManager;
import backend.BackendServer;
import com.cy.androidalbumniubility.MediaProvider;
import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.cy.router.base.SingleInstanceRouter;
import com.cy.router.utils.AppVersion;
import com.cy.router.utils.FileUtils;
import com.cy.router.utils.PreferenceHelper;
import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_login_share.LoginActivity;
import com.eltetia.library_login_share.LoginSession;
import com.eltetia.library_login_share.QqAuthState;
import com.eltetia.library_login_share.bean.LoginResponseBean;
import com.eltetia.library_pay.LoginInfoCallback;
import com.eltetia.library_pay.VipUtils;
import com.eltetia.library_pay.dialog.DialogVIPVideoReward;

import network.BaseParamsRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Batch compress and format conversion, opened as the edit tab's pick listeners open them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatchTest {
    private BackendServer server;
    private Application app;
    private final ArrayList<ImageVideoItem> picked = new ArrayList<>();
    private File saved;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
        app = RuntimeEnvironment.getApplication();
        PreferenceHelper.preferences = null;
        LoginSession.init(app);
        SingleInstanceRouter.InstanceHolder.instance.listenersByOwner.clear();
        QqAuthState.Holder.instance.tencent = null;
        AdManager.SingletonHolder.INSTANCE.params = null;
        AdManager.SingletonHolder.INSTANCE.loaded = false;
        AdManager.SingletonHolder.INSTANCE.providers.clear();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        picture("a.png", 200, 100);
        picture("b.png", 120, 80);
        saved = new File(Environment.getExternalStorageDirectory(), AppVersion.getAppName(app));
        FileUtils.deleteRecursively(saved.getPath());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A PNG of noise, which JPEG and WebP shrink. */
    private void picture(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Random random = new Random(width);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
        }
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageVideoItem item = new ImageVideoItem();
        item.path = file.getPath();
        picked.add(item);
    }

    /**
     * Signs in with QQ on the sign-in screen; an order that this test alone marks paid then makes the
     * user VIP through the app's own order query.
     */
    private void signInAsVip() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        login.dialog.findViewById(com.eltetia.library_login_share.R.id.ivs).performClick();
        login.dialog.findViewById(com.eltetia.library_login_share.R.id.iv_qq).performClick();
        waitFor(LoginSession::isLoggedIn);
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

    /** Opened with the intent CompressPickListener / FormatPickListener build. */
    private <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(app, screen).putParcelableArrayListExtra("dgetf", picked);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The view of the global bar below the list (the rows hold views of the same ids). */
    private static View global(Activity screen, int id) {
        return ((View) screen.findViewById(R.id.cb_all).getParent()).findViewById(id);
    }

    private static void drag(Activity screen, int seekBarId, int progress) {
        SeekBarSimple bar = (SeekBarSimple) global(screen, seekBarId);
        bar.listener.onProgressChanged(progress);
        bar.listener.onStopTrackingTouch(progress);
        settle();
    }

    /** Lets the list rebind its rows with the bar's settings, as it does before a user can tap. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private File[] savedFiles() {
        File[] files = saved.listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void twoPicturesCompressedToJpegAtQuality50AndHalfScale() throws Exception {
        signInAsVip();
        PicEditCompressActivity screen = open(PicEditCompressActivity.class);
        global(screen, R.id.rb_jpeg).performClick();
        drag(screen, R.id.SeekBarSimple_quality, 50);
        drag(screen, R.id.SeekBarSimple_px, 50);
        TextView after = screen.findViewById(R.id.tv_compress_after);
        waitFor(() -> after.getText().toString().matches("压缩后:10\\dx5\\d +[\\d.]+KB"));
        screen.findViewById(R.id.tv_compress).performClick();
        waitFor(screen::isFinishing);
        assertEquals("压缩成功", ShadowToast.getTextOfLatestToast());
        File[] files = savedFiles();
        assertEquals(2, files.length);
        for (File file : files) {
            File original = new File(app.getCacheDir(), file.getName().substring(0, 1) + ".png");
            assertTrue(file.getName().endsWith(".jpg"));
            assertTrue(file.length() < original.length());
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            Bitmap source = BitmapFactory.decodeFile(original.getPath());
            assertEquals(source.getWidth() / 2f, bitmap.getWidth(), 1);
            assertEquals(source.getHeight() / 2f, bitmap.getHeight(), 1);
        }
    }

    @Test
    public void twoPngsConvertedToWebp() throws Exception {
        signInAsVip();
        TransFormatActivity screen = open(TransFormatActivity.class);
        global(screen, R.id.rb_webp).performClick();
        settle();
        screen.findViewById(R.id.tv_compress).performClick();
        waitFor(screen::isFinishing);
        assertEquals("转换成功", ShadowToast.getTextOfLatestToast());
        File[] files = savedFiles();
        assertEquals(2, files.length);
        for (File file : files) {
            assertTrue(file.getName(), file.getName().endsWith(".webp"));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            assertEquals("image/webp", options.outMimeType);
        }
    }

    @Test
    public void userWithoutVipOrUsesIsStoppedAtTheGate() throws Exception {
        PicEditCompressActivity screen = open(PicEditCompressActivity.class);
        screen.findViewById(R.id.tv_compress).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogVIPVideoReward);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertEquals(0, savedFiles().length);
    }
}
