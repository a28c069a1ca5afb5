/*
 * Robolectric tests of WatermarkStickerView with native graphics, so drawing into a Bitmap
 * produces real pixels. One test checks touch handling: which sticker a press selects and how a
 * drag moves it. The other draws the watermark into a 400x400 bitmap, once without and once with
 * app name text. JUnit builds a fresh instance per test, so each test gets its own view and
 * sticker list.
 */
package com.eltetia.library_picture_editor.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import sticker.StickerRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    private final WatermarkStickerView view = new WatermarkStickerView(RuntimeEnvironment.getApplication(), null);

    /**
     * This builds an event at the current uptime with down time 0 and meta state 0. It returns
     * whether the view consumed it.
     */
    private boolean touch(int action, float x, float y) {
        return view.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void aTouchSelectsTheStickerUnderItAndADragMovesIt() {
        view.layout(0, 0, 400, 400);
        StickerRenderer sticker = new StickerRenderer(view.getContext(), "文字");
        view.stickers.add(sticker);
        // A press at the corner of the 400x400 view is not consumed. A press at its middle is, and
        // it turns on the sticker's frame.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 10, 10));
        assertTrue(touch(MotionEvent.ACTION_DOWN, 200, 200));
        assertTrue(sticker.showFrame);
        touch(MotionEvent.ACTION_MOVE, 240, 100);
        // The expected ratios equal the move point over the view size: 240 / 400 = 0.6 and 100 /
        // 400 = 0.25.
        assertEquals(0.6f, sticker.ratioX, 1e-4);
        assertEquals(0.25f, sticker.ratioY, 1e-4);
    }

    @Test
    public void theWatermarkIsDrawnBottomLeftOnlyWhileItHasText() {
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.drawWatermark(new Canvas(bitmap), 400, 400);
        assertFalse(view.isWatermarkOpen());
        // With no app name text nothing is drawn, so the bitmap still equals a freshly created,
        // all-transparent one.
        assertTrue(bitmap.sameAs(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        view.appNameText = view.getText_appName_default();
        view.drawWatermark(new Canvas(bitmap), 400, 400);
        assertTrue(view.isWatermarkOpen());
        int drawn = 0;
        // This counts non-transparent pixels in the bottom-left region, x 0 to 199 and y 300 to
        // 399. Any pixel there proves the watermark landed bottom-left.
        for (int x = 0; x < 200; x++) {
            for (int y = 300; y < 400; y++) {
                drawn += bitmap.getPixel(x, y) != 0 ? 1 : 0;
            }
        }
        assertNotEquals(0, drawn);
    }
}
