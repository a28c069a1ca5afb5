/*
 * Runs when the compress button is tapped. It stops unless VipUtils.checkVipOrShowReward allows
 * it, then hands a CompressAllTask to PermissionUtils.request. compressBeans is the list built
 * before ad slots were added, so it holds no nulls.
 */
package com.eltetia.library_picture_editor;

import java.util.ArrayList;

import com.eltetia.library_pay.VipUtils;
import click.ClickAction;
import permission.PermissionUtils;

public final class CompressClickAction extends ClickAction {
    public final PicEditCompressActivity activity;
    public final ArrayList compressBeans;

    public CompressClickAction(PicEditCompressActivity activity, PicEditCompressActivity activity1, ArrayList mList) {
        super(activity1);
        this.activity = activity;
        this.compressBeans = mList;
    }

    @Override
    public void onClick() {
        if (!VipUtils.checkVipOrShowReward(activity))
            return;
        PermissionUtils.request(activity, new CompressAllTask(this, activity));
    }
}
