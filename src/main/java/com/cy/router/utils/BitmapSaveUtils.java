/*
 * Saves a bitmap to a path and registers the result with the media store. saveBitmap creates the
 * file through FileUtils.createFile and writes it with BitmapUtils.saveToFile. Only when that
 * reports success does it call insertMediaStore with the bitmap's width and height. addFileSuffix
 * separately builds a time-stamped path.
 */
package com.cy.router.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import app.stats.TimeFormat;

import java.io.File;

public final class BitmapSaveUtils {
    public static String addFileSuffix(String path) {
        try {
            // Inserts TimeFormat.currentTime() right after the last slash, before the file name,
            // so "/dir/a.jpg" becomes "/dir/" + time + "a.jpg". With no slash the index is 0 and
            // the time goes in front of the whole path. A null path is returned unchanged.
            int index = path.lastIndexOf("/") + 1;
            path = path.substring(0, index) + TimeFormat.currentTime() + path.substring(index, path.length());
            return path;
        } catch (Exception ignored) {
            return path;
        }
    }

    public static void insertMediaStore(Context context, int width, int height, File file) {
        ContentValues cv = new ContentValues();
        cv.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        cv.put(MediaStore.MediaColumns.TITLE, file.getName());
        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        cv.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        cv.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
        cv.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis());
        cv.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
        cv.put(MediaStore.MediaColumns.SIZE, file.length());
        cv.put(MediaStore.MediaColumns.WIDTH, width);
        cv.put(MediaStore.MediaColumns.HEIGHT, height);
        try {
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
        } catch (RuntimeException e) {
            // The media index may refuse the entry (a file path, a wildcard type): the written file is the save.
            e.printStackTrace();
        }
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap, int quality, String path) {
        File file = FileUtils.createFile(path);
        boolean save = BitmapUtils.saveToFile(bitmap, file, quality);
        if (save) {
            insertMediaStore(context, bitmap.getWidth(), bitmap.getHeight(), file);
        }
        return save;
    }
}
