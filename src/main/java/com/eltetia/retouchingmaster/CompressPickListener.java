/*
 * Picker callback for the batch-compress entry: it allows up to 10000 picks, and onItemsLoaded
 * starts PicEditCompressActivity from the owning EditFragment with the picked list under the extra
 * key "dgetf".
 */
package com.eltetia.retouchingmaster;

import com.eltetia.library_picture_editor.PicEditCompressActivity;

import java.util.ArrayList;

import app.album.picker.ThumbnailCallback;

public final class CompressPickListener extends ThumbnailCallback {

    public final EditFragment owner;

    public CompressPickListener(EditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final int getMaxSelectCount() {
        return 10000;
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        EditFragment fragment = owner;
        fragment.startActivity(
                fragment.newIntent(PicEditCompressActivity.class)
                        .putParcelableArrayListExtra("dgetf", list));
    }

}
