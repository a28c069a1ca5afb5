package com.cy.router.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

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
        File png = new File(dir, "a.PNG"), jpg = new File(dir, "a.jpg"), webp = new File(dir, "a.webp");
        assertTrue(BitmapUtils.saveToFile(bitmap, png, 90));
        assertTrue(BitmapUtils.saveToFile(bitmap, jpg, 90));
        assertTrue(BitmapUtils.saveToFile(bitmap, webp, 90));
        assertArrayEquals("PNG".getBytes(), head(png, 1, 4));
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head(jpg, 0, 2));
        assertArrayEquals("WEBP".getBytes(), head(webp, 8, 12));
    }

    @Test
    public void scaleBitmapScalesBothSides() {
        Bitmap scaled = BitmapUtils.scaleBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), 0.5f);
        assertEquals(50, scaled.getWidth());
        assertEquals(25, scaled.getHeight());
    }
}
