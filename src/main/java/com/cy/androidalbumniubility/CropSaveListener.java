package com.cy.androidalbumniubility;

import android.net.Uri;

import app.album.picker.PathSelector;

import com.steelkiwi.cropiwa.CropIwaView;

import permission.PermissionUtils;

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

    /**
     * The crop is in the cache: SaveCroppedImageTask moves it beside the picked picture once
     * storage access is granted.
     */
    @Override
    public void onCroppedRegionSaved(Uri bitmapUri) {
        PermissionUtils.request(activity, new SaveCroppedImageTask(this, activity, bitmapUri));
    }
}
