/*
 * Checks BitmapUtils saving and scaling, and ImageLoader batch loading, on bitmaps backed by
 * native graphics. The save test identifies each written format by the file's leading signature
 * bytes. The load test waits for ImageLoader's callback through TestApp.waitFor.
 */
package com.cy.router.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.SparseArray;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import com.eltetia.retouchingmaster.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {
    /**
     * Reads the first to bytes in a single read and returns the range from to to, end excluded;
     * head(png, 1, 4) returns bytes 1 to 3.
     */
    private static byte[] head(File file, int from, int to) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[to];
            assertEquals(to, in.read(bytes));
            return Arrays.copyOfRange(bytes, from, to);
        }
    }

    @Test
    public void saveToFileWritesTheFormatOfTheExtension() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // The upper-case a.PNG checks that the extension decides the format regardless of case.
        File png = new File(dir, "a.PNG"), jpg = new File(dir, "a.jpg"), webp = new File(dir, "a.webp");
        assertTrue(BitmapUtils.saveToFile(bitmap, png, 90));
        assertTrue(BitmapUtils.saveToFile(bitmap, jpg, 90));
        assertTrue(BitmapUtils.saveToFile(bitmap, webp, 90));
        // A PNG signature spells PNG at bytes 1 to 3, JPEG starts with FF D8, and WebP has WEBP at
        // offset 8 after its RIFF header.
        assertArrayEquals("PNG".getBytes(), head(png, 1, 4));
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head(jpg, 0, 2));
        assertArrayEquals("WEBP".getBytes(), head(webp, 8, 12));
    }

    @Test
    public void scaleBitmapScalesBothSides() {
        // A factor of 0.5 turns 100 x 50 into 50 x 25.
        Bitmap scaled = BitmapUtils.scaleBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), 0.5f);
        assertEquals(50, scaled.getWidth());
        assertEquals(25, scaled.getHeight());
    }

    @Test
    public void loadBitmapsReportsTheLoadedOnesWhenOneFails() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File a = new File(dir, "a.png");
        assertTrue(BitmapUtils.saveToFile(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), a, 90));
        AtomicReference<SparseArray<Bitmap>> r = new AtomicReference<>();
        // The missing file sits at index 1, so the result keyed by list index holds only 0 and 2.
        // A clone is stored so the assertions read the contents as they were when the callback
        // ran.
        ImageLoader.loadBitmaps(RuntimeEnvironment.getApplication(), Arrays.asList(a.getPath(), new File(dir, "missing.png").getPath(), a.getPath()),
                bitmaps -> r.set(bitmaps.clone()));
        TestApp.waitFor(() -> r.get() != null);
        assertEquals(2, r.get().size());
        assertNotNull(r.get().get(0));
        assertNotNull(r.get().get(2));
    }
}
