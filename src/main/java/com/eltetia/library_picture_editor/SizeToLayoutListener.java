/*
 * Forwards a reported image size, with the owner's top view, to
 * PictureEditMainActivity.fitWatermarkToImage for the owner's activity.
 */
package com.eltetia.library_picture_editor;

public final class SizeToLayoutListener implements EglRendererPic.SizeCallback {
    public final PictureEditMainActivity.LayoutListener owner;

    public SizeToLayoutListener(PictureEditMainActivity.LayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSizeReady(int width, int height) {
        PictureEditMainActivity.fitWatermarkToImage(owner.activity, owner.layoutView.getView_top(), width, height);
    }
}
