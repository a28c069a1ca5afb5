/*
 * Background task that builds a GifDrawable from the path held in url on a pool thread, then sets
 * it on the ImageView on the main thread.
 */
package com.cy.router.utils;

import android.widget.ImageView;

import pl.droidsonroids.gif.GifDrawable;

public final class GifLoadTask extends ThreadUtils.BackgroundTask {
   public final String url;
   public final ImageView view;

   public GifLoadTask(ImageView view, String url) {
      this.url = url;
      this.view = view;
   }

   public final Object doInBackground() {
      try {
         GifDrawable drawable = new GifDrawable(this.url);
         return drawable;
      } catch (Exception e) {
         return null;
      }
   }

   public final void onPostExecute(Object result) {
      GifDrawable drawable = (GifDrawable) result;
      if (drawable != null) {
         this.view.setImageDrawable(drawable);
      }

   }
}
