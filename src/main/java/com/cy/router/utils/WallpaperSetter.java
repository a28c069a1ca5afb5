/*
 * Runnable that sets a bitmap as wallpaper twice: first with setBitmap's default targets, then
 * with which flag 2, WallpaperManager.FLAG_LOCK, for the lock screen. Exactly one of showFailure
 * or showSuccess is posted to the handler, and the bitmap is recycled on every path.
 */
package com.cy.router.utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.eltetia.library_picture_editor.wallpaper.WallpaperSettingCallback;

import java.io.IOException;

public final class WallpaperSetter implements Runnable {
   public final Context context;
   public final Bitmap bitmap;
   public final Handler handler;
   public final WallpaperSettingCallback callback;

   public WallpaperSetter(Context context, Bitmap bitmap, Handler handler, WallpaperSettingCallback callback) {
      this.context = context;
      this.bitmap = bitmap;
      this.handler = handler;
      this.callback = callback;
   }

   public final void run() {
      Context ctx = this.context;
      Handler handler = this.handler;
      final Bitmap bitmap = this.bitmap;

      try {
         WallpaperManager.getInstance(ctx).setBitmap(bitmap);
      } catch (IOException exception) {
         // A failure of the first call reports its message and returns, so the second call is
         // never tried.
         final IOException ex = exception;
         exception.printStackTrace();
         handler.post(new Runnable() {
            public final void run() {
               WallpaperSetter.this.callback.showFailure(ex.getMessage());
            }
         });
         bitmap.recycle();
         return;
      }

      try {
         // The arguments are no crop hint, backups allowed, and the lock-screen target.
         WallpaperManager.getInstance(ctx).setBitmap(bitmap, null, true, 2);
         handler.post(new Runnable() {
            public final void run() {
               WallpaperSetter.this.callback.showSuccess();
            }
         });
      } catch (IOException e) {
         e.printStackTrace();
         handler.post(new Runnable() {
            public final void run() {
               WallpaperSetter.this.callback.showFailure(e.getMessage());
            }
         });
      }

      // The posted runnables use only the exception message or nothing, so recycling before they
      // run does not affect them. Callers must not reuse the bitmap.
      bitmap.recycle();
   }
}
