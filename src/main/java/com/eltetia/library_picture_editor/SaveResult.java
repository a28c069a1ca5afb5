/*
 * Holds the saving task together with the scaled bitmap to be written and the captured bitmap it
 * was made from, as built in SaveImageTask.
 */
package com.eltetia.library_picture_editor;

import android.graphics.Bitmap;

import com.cy.router.utils.ThreadUtils;

public final class SaveResult {
    public final SaveImageTask owner;
    public final Bitmap resultBitmap;
    public final Bitmap sourceBitmap;

    public SaveResult(SaveImageTask owner, Bitmap resultBitmap, Bitmap sourceBitmap) {
        this.owner = owner;
        this.resultBitmap = resultBitmap;
        this.sourceBitmap = sourceBitmap;
    }
}
