/*
 * Colour picker dialog whose adapter is filled with eleven fixed colours on show and emptied on
 * dismiss, so each opening starts from the same list. The adapter must be assigned before show or
 * dismiss, because both dereference it.
 */
package com.cy.router.dialog;

import android.content.Context;
import android.graphics.Color;

import com.cy.dialog.BaseDialog;
import com.eltetia.library_picture_editor.wallpaper.WallpaperSettingActivity;

import common.ColorAdapter;

public class DialogColorSelect extends BaseDialog {
    public ColorAdapter adapter;
    public WallpaperSettingActivity.ColorSelectListener colorSelectListener;

    @Override
    public void dismiss() {
        // The size is read before clearing so the removal notice gives the old count, e.g.
        // positions from 0 with a count of 11 after one show.
        int size = adapter.items.size();
        adapter.clearItems();
        adapter.notifyItemRangeRemoved(0, size);
        super.dismiss();
    }

    @Override
    public void show() {
        adapter.addItem(Color.BLACK);
        adapter.addItem(Color.WHITE);
        adapter.addItem(Color.RED);
        adapter.addItem(Color.BLUE);
        adapter.addItem(Color.YELLOW);
        adapter.addItem(Color.GRAY);
        adapter.addItem(Color.GREEN);
        adapter.addItem(Color.DKGRAY);
        adapter.addItem(Color.LTGRAY);
        adapter.addItem(Color.CYAN);
        adapter.addItem(Color.MAGENTA);
        adapter.notifyDataSetChanged();
        super.show();
    }

    public DialogColorSelect(Context context) {
        super(context);
    }
}
