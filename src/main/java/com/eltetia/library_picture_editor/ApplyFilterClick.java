package com.eltetia.library_picture_editor;

import android.view.View;

import com.eltetia.library_picture_editor.bean.FilterParamsBean;

import click.ClickAction;
import app.picture.edit.EditorController;

public final class ApplyFilterClick extends ClickAction {
    public final PictureEditMainActivity activity;

    public ApplyFilterClick(PictureEditMainActivity activity, PictureEditMainActivity owner) {
        super(owner);
        this.activity = activity;
    }

    /**
     * The open VIP entries are switched off before pushState, so the pushed state holds none. The
     * VIP prompt is then hidden.
     */
    @Override
    public void onClick() {
        EditorController editor = activity.editor;
        FilterParamsBean.resolveParams(editor.gson, editor.filterParams);
        activity.editor.pushState(true);
        activity.editor.refreshPages();
        activity.vipLayout.setVisibility(View.GONE);
    }
}
