/*
 * On click, runs the login and VIP check for the activity, then hides the VIP prompt layout.
 */
package com.eltetia.library_picture_editor;

import android.view.View;

import com.eltetia.library_pay.VipUtils;

import click.ClickAction;

public final class ProFeatureClick extends ClickAction {
    public final PictureEditMainActivity activity;

    public ProFeatureClick(PictureEditMainActivity activity, PictureEditMainActivity owner) {
        super(owner);
        this.activity = activity;
    }

    @Override
    public void onClick() {
        VipUtils.checkLoginAndVip(activity);
        activity.vipLayout.setVisibility(View.GONE);
    }
}
