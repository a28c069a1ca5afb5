package com.cy.router.utils;

import android.graphics.Bitmap;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stores each bitmap under its list index and calls onAllLoaded once every index that did not fail
 * has one.
 */
public final class BitmapCollector implements ImageLoader.BitmapCallback {
   public final SparseArray bitmaps;
   public final int index;
   public final List list;
   public final ImageLoader.BitmapListCallback listener;
   public final AtomicInteger pending;

   public BitmapCollector(SparseArray bitmaps, int index, List list, ImageLoader.BitmapListCallback listener, AtomicInteger pending) {
      this.bitmaps = bitmaps;
      this.index = index;
      this.list = list;
      this.listener = listener;
      this.pending = pending;
   }

   /**
    * A failure adds no entry and lowers the pending count, so onAllLoaded is called once every
    * remaining index has a bitmap.
    */
   public final void onFailed() {
      if (this.pending.decrementAndGet() == this.bitmaps.size()) {
         this.listener.onAllLoaded(this.bitmaps);
      }
   }

   public final void onLoaded(@NonNull Bitmap bitmap) {
      // Putting an existing index replaces it and does not grow the count.
      this.bitmaps.put(this.index, bitmap);
      if (this.bitmaps.size() == this.pending.get()) {
         this.listener.onAllLoaded(this.bitmaps);
      }

   }
}
