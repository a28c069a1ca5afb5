package com.eltetia.library_picture_editor;

import android.graphics.Bitmap;

import com.cy.router.utils.ThreadUtils;

/**
 * Carries the scaled and the unscaled rendered bitmap, together with their callback, into
 * SaveBitmapTask.
 */
public final class SaveResult {
    public final ThreadUtils.TaskCallback owner;
    public final Bitmap resultBitmap;
    public final Bitmap sourceBitmap;

    public SaveResult(ThreadUtils.TaskCallback owner, Bitmap resultBitmap, Bitmap sourceBitmap) {
        this.owner = owner;
        this.resultBitmap = resultBitmap;
        this.sourceBitmap = sourceBitmap;
    }
}
