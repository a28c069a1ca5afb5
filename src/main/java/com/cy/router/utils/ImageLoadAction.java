/*
 * ManagerCallback that, once ImageLoader hands it a Glide RequestManager, loads one url as a
 * Bitmap into a CustomTarget. The outcome is passed to a BitmapCallback such as BitmapCollector.
 */
package com.cy.router.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageLoadAction implements ImageLoader.ManagerCallback {
   public final String url;
   public final ImageLoader.BitmapCallback callback;

   public ImageLoadAction(String url, ImageLoader.BitmapCallback callback) {
      this.url = url;
      this.callback = callback;
   }

   /**
    * Loads the url as a Bitmap. A failure is reported to the callback, clearing does nothing, and
    * a ready bitmap is forwarded.
    */
   public final void onManagerReady(RequestManager manager) {
      RequestBuilder<Bitmap> builder = manager.asBitmap().load(this.url).override(-1, -1);
      builder.into(new CustomTarget<Bitmap>() {
         public final void onLoadFailed(@Nullable Drawable drawable) {
            // Glide reports a failed load here. A BitmapCollector then lowers its pending count.
            ImageLoadAction.this.callback.onFailed();
         }

         public final void onLoadCleared(@Nullable Drawable drawable) {
         }

         public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
            // Only a bitmap that has not been recycled is forwarded. For a recycled one, neither
            // onLoaded nor onFailed is called.
            if (!bitmap.isRecycled()) {
               ImageLoadAction.this.callback.onLoaded(bitmap);
            }

         }
      });
   }
}
