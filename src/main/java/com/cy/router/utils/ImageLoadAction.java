package com.cy.router.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ImageLoadAction implements ImageLoader.ManagerCallback {
   public final String url;
   public final ImageLoader.BitmapCallback callback;

   public ImageLoadAction(String url, ImageLoader.BitmapCallback callback) {
      this.url = url;
      this.callback = callback;
   }

   /**
    * Loads the url as a Bitmap. d reports failure to the callback, h does nothing, and b forwards
    * the bitmap.
    */
   public final void onManagerReady(RequestManager manager) {
      RequestBuilder builder = (RequestBuilder) manager.as(Bitmap.class).apply(RequestManager.k).load(this.url).override(-1, -1);
      builder.z(new n0.c_2<Bitmap>() {
         public final void d(@Nullable Drawable drawable) {
            ImageLoadAction.this.callback.onFailed();
         }

         public final void h(@Nullable Drawable drawable) {
         }

         public final void b(@NonNull Object resource) {
            Bitmap bitmap = (Bitmap) resource;
            // A recycled bitmap calls neither onLoaded nor onFailed.
            if (!bitmap.isRecycled()) {
               ImageLoadAction.this.callback.onLoaded(bitmap);
            }

         }
      }, builder);
   }
}
