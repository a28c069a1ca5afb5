package com.cy.androidalbumniubility;

import app.album.picker.PathSelector;

import com.steelkiwi.cropiwa.CropIwaView;

/**
 * Carries the activity and path selector into the save step. The selector may be null.
 */
public final class CropSaveListener implements CropIwaView.CropSaveCompleteListener {

    public final PictureCutActivity activity;
    public final PathSelector pathSelector;

    public CropSaveListener(PictureCutActivity activity, PathSelector pathSelector) {
        this.activity = activity;
        this.pathSelector = pathSelector;
    }
}
