/*
 * Receives a loaded thumbnail for one album folder row and puts it into that row's cover image
 * view. The adapter creates one per bind, pairing the row holder with the album it was bound to.
 */
package app.album.adapter;

import android.graphics.Bitmap;

import app.album.model.AlbumItem;
import app.album.picker.ThumbnailCallback;

import com.cy.androidalbumniubility.R;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;

/********************************
 * function:相册封面缩略图
 ********************************/
public final class AlbumCoverTarget extends ThumbnailCallback {

    public final BaseViewHolder holder;
    public final AlbumItem albumItem;

    public AlbumCoverTarget(BaseViewHolder holder, AlbumItem albumItem) {
        this.holder = holder;
        this.albumItem = albumItem;
    }

    @Override
    public final void onThumbnailLoaded(Bitmap thumbnail) {
        // The cover path goes in with the bitmap; it is the same value the adapter tagged the
        // cover view with when binding.
        holder.setImageBitmap(R.id.iv_cover, albumItem.getCoverPath(), thumbnail);
    }
}
