/*
 * Sets a bitmap as the lock-screen wallpaper on the thread that runs it, then posts success, or
 * the IOException message, to a callback through the given Handler. It matches the home-screen
 * task except for the flag passed to setBitmap. Like that task, it recycles the bitmap once the
 * attempt ends, so the bitmap is single-use.
 */
package com.cy.router.utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.eltetia.library_picture_editor.wallpaper.WallpaperSettingCallback;

import java.io.IOException;

public final class LockWallpaperTask implements Runnable {

    public final Context context;
    public final Bitmap bitmap;
    public final Handler handler;
    public final WallpaperSettingCallback callback;

    public LockWallpaperTask(
            Context context,
            Bitmap bitmap,
            Handler handler,
            WallpaperSettingCallback callback) {
        this.context = context;
        this.bitmap = bitmap;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            WallpaperManager wpManager = WallpaperManager.getInstance(context);
            // FLAG_LOCK leaves the home screen untouched; the null crop hint takes the full bitmap
            // and true permits backup.
            wpManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.showSuccess();
                }
            });
        }catch (IOException e){
            e.printStackTrace();
            // The failure message goes to the handler's thread, matching the success path.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.showFailure(e.getMessage());
                }
            });
        }
        // Runs whether setBitmap succeeded or threw an IOException; neither posted callback reads
        // the bitmap.
        bitmap.recycle();
    }
}
