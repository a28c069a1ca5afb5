/*
 * Opens the rotate screen on a 120x60 picture with a red left half and a blue right half, written
 * to app files. A local backend runs on a fixed port for each test. Tests set the angle seek bar
 * and check the preview's rotation, the saved file and the toast, test that cancel returns to
 * zero, and drag the sliding menu with synthetic touches to show and hide an ad.
 */
package com.eltetia.library_picture_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import backend.BackendServer;
import com.cy.androidalbumniubility.view.PicturePreviewSelector;
import com.cy.router.base.SlidingMenuVerticalAd;
import com.eltetia.retouchingmaster.TestApp;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The rotate screen opened with the picture extra it reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureEditRotateActivityTest {
    private BackendServer server;
    private PictureEditRotateActivity activity;

    @Before
    public void open() throws Exception {
        // Started per test and stopped in stopServer, so each test gets its own server on the
        // fixed port.
        server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
        TestApp.reset();
        Application app = RuntimeEnvironment.getApplication();
        // 120x60: red left half, blue right half
        Bitmap bitmap = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // The rectangle covers columns 0 to 59, the left half of the 120-wide picture.
        new Canvas(bitmap).drawRect(0, 0, 60, 60, red);
        File picture = new File(app.getFilesDir(), "pictures/photo.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screen reads the picture path from this extra.
        Intent intent = new Intent(app, PictureEditRotateActivity.class).putExtra("INTENT_KEY_PIC_PATH", picture.getPath());
        activity = Robolectric.buildActivity(PictureEditRotateActivity.class, intent).setup().get();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theAngleTurnsThePreviewAndTheSavedPicture() throws Exception {
        BubbleSeekBar seekBar = activity.findViewById(R.id.bubbleSeekBar);
        PicturePreviewSelector preview = activity.findViewById(R.id.ppv);
        // Setting the bar's progress to 90 sets the preview's rotation to 90 degrees.
        seekBar.setProgress(90);
        assertEquals(90f, preview.getRotation(), 0);
        activity.findViewById(R.id.iv_check).performClick();
        // Saving finishes the activity once the file is written, so isFinishing marks the end of
        // the save.
        waitFor(activity::isFinishing);

        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // The result keeps the source file name but is written to the activity's cache directory.
        Bitmap saved = BitmapFactory.decodeFile(new File(activity.getCacheDir(), "photo.png").getPath());
        // Turning by 90 swaps the sides, so 120x60 becomes 60x120.
        assertEquals(60, saved.getWidth());
        assertEquals(120, saved.getHeight());
        // turned clockwise: the left half is now on top
        assertEquals(Color.RED, saved.getPixel(30, 30));
        assertEquals(Color.BLUE, saved.getPixel(30, 90));
    }

    @Test
    public void cancelTurnsBackToZero() {
        BubbleSeekBar seekBar = activity.findViewById(R.id.bubbleSeekBar);
        // A negative angle is allowed on this bar. Cancel resets the bar and the preview rotation
        // together.
        seekBar.setProgress(-45);
        activity.findViewById(R.id.iv_cancel).performClick();
        assertEquals(0, seekBar.getProgress());
        assertEquals(0f, activity.findViewById(R.id.ppv).getRotation(), 0);
    }

    /**
     * Sends a down event, four moves in equal steps, then an up event 50 ms after the down, all at
     * the view's horizontal centre. For example, from 100 to 20 the moves land at 80, 60, 40 and
     * 20.
     */
    private void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, toY, 0));
    }

    @Test
    public void pullingTheMenuUpShowsAnAdThatPushingItDownRemoves() throws Exception {
        SlidingMenuVerticalAd menu = activity.findViewById(R.id.SlidingMenuVerticalAd);
        ViewGroup layoutAd = activity.findViewById(R.id.layout_ad);
        // At first the ad layout is pushed down by its own height, so it is fully out of view.
        assertEquals(layoutAd.getHeight(), layoutAd.getTranslationY(), 0);
        // The drag starts 10 px above the menu's bottom and moves up by exactly the ad layout's
        // height.
        drag(menu, menu.getHeight() - 10, menu.getHeight() - 10 - layoutAd.getHeight());
        assertEquals(0, layoutAd.getTranslationY(), 0);
        // The ad view arrives after the slide, so the test waits for it.
        waitFor(() -> layoutAd.getChildCount() > 0);
        ArrayList<View> views = new ArrayList<>();
        // Exactly one descendant shows the text "Ad".
        layoutAd.findViewsWithText(views, "Ad", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, views.size());

        // Dragging down by the same height hides the layout again and removes the ad view it held.
        drag(menu, 10, 10 + layoutAd.getHeight());
        assertEquals(layoutAd.getHeight(), layoutAd.getTranslationY(), 0);
        assertEquals(0, layoutAd.getChildCount());
    }
}
