/*
 * PathSelector that holds the items LongCropPickListener received: getTitle returns the first
 * item's path, so the list must not be empty, and onPathChosen does nothing.
 */
package com.eltetia.retouchingmaster;

import com.cy.androidalbumniubility.bean.ImageVideoItem;

import java.util.ArrayList;

import app.album.picker.PathSelector;

public final class PickedImageHolder extends PathSelector {

    public final ArrayList options;

    public PickedImageHolder(ArrayList list) {
        super(true);
        this.options = list;
    }

    @Override
    public final void onPathChosen(String path) {
    }

    @Override
    public final String getTitle() {
        return ((ImageVideoItem) options.get(0)).path;
    }

}
