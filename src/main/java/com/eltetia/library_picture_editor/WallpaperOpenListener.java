/*
 * Receives a ready image path and opens WallpaperSettingActivity from the owner's activity,
 * passing the path in the INTENT_KEY_PIC_PATH extra; the receiving screen must read that same key.
 */
package com.eltetia.library_picture_editor;

import android.content.Context;
import android.content.Intent;

import com.eltetia.library_picture_editor.wallpaper.WallpaperSettingActivity;

public final class WallpaperOpenListener implements PictureEditMainActivity.PathCallback {
    public final PictureEditMainActivity.WallpaperOwner owner;

    public WallpaperOpenListener(PictureEditMainActivity.WallpaperOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onPathReady(String path) {
        PictureEditMainActivity.WallpaperOwner wallpaperOwner = owner;
        Context context = wallpaperOwner.activity;
        context.startActivity(new Intent(context, WallpaperSettingActivity.class).putExtra("INTENT_KEY_PIC_PATH", path));
    }
}
