/*
 * Picker callback for the floating edit button: supportsEditing reports false and only one item
 * may be picked, so onItemsLoaded reads list.get(0) and starts PictureEditMainActivity with that
 * item's path as INTENT_KEY_PIC_PATH. An empty list would make get(0) throw.
 */
package com.eltetia.retouchingmaster;

import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.eltetia.library_picture_editor.PictureEditMainActivity;

import java.util.ArrayList;

import app.album.picker.ThumbnailCallback;

public final class PicEditPickListener extends ThumbnailCallback {

    public final EditFragment owner;

    public PicEditPickListener(EditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean supportsEditing() {
        return false;
    }

    @Override
    public final int getMaxSelectCount() {
        return 1;
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        EditFragment fragment = owner;
        fragment.startActivity(fragment.newIntent(
                PictureEditMainActivity.class).putExtra("INTENT_KEY_PIC_PATH",
                ((ImageVideoItem) list.get(0)).path));
    }

}
