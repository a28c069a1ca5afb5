/*
 * Background task that writes a bitmap through BitmapSaveUtils.saveBitmap on a pool thread. Back
 * on the main thread, it closes the owning SaveImageTask's loading dialog, reports the outcome and
 * recycles the editor's source and result bitmaps. The SaveResult supplies those bitmaps and the
 * owner.
 */
package com.cy.router.utils;

import android.content.Context;
import android.graphics.Bitmap;

import app.ads.AdManager;

import com.cy.router.base.BaseActivity;
import com.eltetia.library_pay.VipUtils;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.SaveImageTask;
import com.eltetia.library_picture_editor.SaveResult;

public final class SaveBitmapTask extends ThreadUtils.BackgroundTask {
   public final Context context;
   public final Bitmap bitmap;
   public final int quality;
   public final String path;
   public final SaveResult editor;

   public SaveBitmapTask(Context context, Bitmap bitmap, int quality, String path, SaveResult editor) {
      this.context = context;
      this.bitmap = bitmap;
      this.quality = quality;
      this.path = path;
      this.editor = editor;
   }

   public final Object doInBackground() {
      return BitmapSaveUtils.saveBitmap(this.context, this.bitmap, this.quality, this.path);
   }

   public final void onPostExecute(Object result) {
      // saveBitmap returns a primitive boolean, so the boxed result is never null here.
      boolean saved = (Boolean) result;
      Bitmap sourceBitmap = this.editor.sourceBitmap;
      Bitmap resultBitmap = this.editor.resultBitmap;
      SaveImageTask owner = this.editor.owner;
      String text;
      if (saved) {
         owner.activity.getLoadingDialog().dismiss();
         SaveImageTask task = owner;
         text = this.path;
         // When a callback is set, the saved path goes to onPathReady. Without one, a reward count
         // is consumed, a success toast is shown and an interstitial is requested.
         if (task.callback != null) {
            task.callback.onPathReady(text);
         } else {
            BaseActivity activity = task.activity;
            VipUtils.consumeRewardCount(activity);
            activity.showToastRes(R.string.saved_successfully);
            AdManager.SingletonHolder.INSTANCE.showInterstitial(activity);
         }

         // Both branches recycle the two bitmaps, so the editor must not draw them after this
         // runs.
         resultBitmap.recycle();
         sourceBitmap.recycle();
      } else {
         text = this.context.getResources().getString(com.cy.router.R.string.no_storage_permmision);
         owner.activity.getLoadingDialog().dismiss();
         owner.activity.showToast(owner.activity.getResources().getString(R.string.saved_failed) + text);
         resultBitmap.recycle();
         sourceBitmap.recycle();
      }
   }
}
