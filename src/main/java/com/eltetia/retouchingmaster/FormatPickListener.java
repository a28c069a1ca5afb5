/*
 * Picker callback for the batch format-conversion entry: it allows up to 10000 picks, and
 * onItemsLoaded starts TransFormatActivity from the owning EditFragment with the picked list under
 * the extra key "dgetf".
 */
package com.eltetia.retouchingmaster;

import com.eltetia.library_picture_editor.TransFormatActivity;

import java.util.ArrayList;

import app.album.picker.ThumbnailCallback;

public final class FormatPickListener extends ThumbnailCallback {

    public final EditFragment owner;

    public FormatPickListener(EditFragment owner) {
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
                fragment.newIntent(TransFormatActivity.class)
                        .putParcelableArrayListExtra("dgetf", list));
    }

}
