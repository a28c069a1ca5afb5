/*
 * Used by ImageVideoAdapter for files that are neither GIF nor .webp. It writes the loaded
 * thumbnail into the iv view of the holder it was built with, passing the item's path to
 * setImageBitmap.
 */
package com.cy.androidalbumniubility.selector;

import app.album.picker.ThumbnailCallback;

import android.graphics.Bitmap;

import com.cy.androidalbumniubility.R;
import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;

public final class ThumbnailBitmapCallback extends ThumbnailCallback {
    public final BaseViewHolder holder;
    public final ImageVideoItem imageItem;

    public ThumbnailBitmapCallback(BaseViewHolder holder, ImageVideoItem imageItem) {
        this.holder = holder;
        this.imageItem = imageItem;
    }

    @Override
    public void onThumbnailLoaded(Bitmap thumbnail) {
        holder.setImageBitmap(R.id.iv, imageItem.path, thumbnail);
    }


}
