package com.eltetia.library_picture_editor.wallpaper;

import android.view.View;

/**
 * Paints the picked colour behind the wallpaper preview, so the snapshot taken from it fills the
 * space around the picture with that colour.
 */
public final class PhotoColorSelectListener implements WallpaperSettingActivity.ColorSelectListener {
    public final View preview;

    public PhotoColorSelectListener(View preview) {
        this.preview = preview;
    }

    @Override
    public void onColorSelected(int color) {
        preview.setBackgroundColor(color);
    }
}
