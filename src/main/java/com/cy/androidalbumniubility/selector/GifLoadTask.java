/*
 * Decodes the item's file into an animated GifDrawable on a background thread, then sets it on the
 * preview selector in onPostExecute. If decoding throws, doInBackground returns null and
 * onPostExecute leaves the view's current image in place.
 */
package com.cy.androidalbumniubility.selector;

import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.cy.androidalbumniubility.view.PicturePreviewSelector;
import com.cy.router.utils.ThreadUtils;

import pl.droidsonroids.gif.GifDrawable;

public final class GifLoadTask extends ThreadUtils.BackgroundTask {
   public final ImageVideoItem imageItem;
   public final PicturePreviewSelector selector;

    public GifLoadTask(ImageVideoItem imageItem, PicturePreviewSelector selector) {
        this.imageItem = imageItem;
        this.selector = selector;
    }

    @Override
    public Object doInBackground() {
        GifDrawable drawable;
        try {
            drawable = new GifDrawable(this.imageItem.path);
        } catch (Exception e) {
            return null;
        }
        return drawable;
    }

    @Override
    public void onPostExecute(Object gif) {
        GifDrawable gifDrawable = (GifDrawable) gif;
        if (gifDrawable != null) {
            this.selector.setImageDrawable(gifDrawable);
        }
    }
}
