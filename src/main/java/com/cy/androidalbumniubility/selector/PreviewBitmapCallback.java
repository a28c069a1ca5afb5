/*
 * Receives a loaded thumbnail and writes it into the iv view of the holder it was built with. It
 * passes the item's path along with the bitmap to holder.setImageBitmap.
 */
package com.cy.androidalbumniubility.selector;

import app.album.picker.ThumbnailCallback;

import android.graphics.Bitmap;

import com.cy.androidalbumniubility.R;
import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;

public final class PreviewBitmapCallback extends ThumbnailCallback {
    public final BaseViewHolder holder;
    public final ImageVideoItem imageItem;

    public PreviewBitmapCallback(BaseViewHolder holder, ImageVideoItem imageItem) {
        this.holder = holder;
        this.imageItem = imageItem;
    }

    @Override
    public void onThumbnailLoaded(Bitmap thumbnail) {
        holder.setImageBitmap(R.id.iv, imageItem.path, thumbnail);
    }


}
