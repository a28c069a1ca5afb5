package com.cy.router.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class BitmapUtils {
    /**
     * Pictures handed to the renderer are decoded at no more than this many pixels.
     */
    public static final int MAX_PIXELS = 4 * 1000000;

    /**
     * The power-of-two sample size that brings the bounds in options under MAX_PIXELS, e.g. 2 for
     * a 4000x3000 picture.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options) {
        return calculateInSampleSize(options, MAX_PIXELS);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int maxPixels) {
        int sampleSize = 1;
        while ((long) options.outWidth * options.outHeight / ((long) sampleSize * sampleSize) > maxPixels) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap decodeFile(String path, int maxPixels) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, maxPixels);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * {width, height} of the picture file, read without decoding its pixels.
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * The bitmap at scale times its size, e.g. 0.5 halves both sides; 1 gives the bitmap itself.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The size the bitmap would have on disk in this format and quality, e.g. "1.50KB".
     */
    public static String getCompressedSize(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return FileUtils.formatFileSize(out.size());
    }

    /**
     * The format that the file's extension names: ".png" PNG, ".webp" WEBP, anything else JPEG.
     */
    private static Bitmap.CompressFormat formatOf(File file) {
        String name = file.getName().toLowerCase();
        if (name.endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        }
        return name.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
    }

    /**
     * Writes the bitmap in the format of the file's extension. False when it could not be written.
     */
    public static boolean saveToFile(Bitmap bitmap, File file, int quality) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(formatOf(file), quality, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
