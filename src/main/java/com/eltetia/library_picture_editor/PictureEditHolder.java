/*
 * Holds a single PictureEditMainActivity.PictureEditTarget, set once at construction and never
 * changed.
 */
package com.eltetia.library_picture_editor;

public final class PictureEditHolder {
    public final PictureEditMainActivity.PictureEditTarget target;

    public PictureEditHolder(PictureEditMainActivity.PictureEditTarget target) {
        this.target = target;
    }
}
