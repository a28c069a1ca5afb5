/*
 * Starts the batch compression from the compress button: once the VIP-or-reward check passes, a
 * BatchCompressTask built from this listener and the screen is handed to PermissionUtils.request.
 */
package com.eltetia.library_picture_editor;

import java.util.ArrayList;

import click.ClickAction;
import permission.PermissionUtils;

import com.eltetia.library_pay.VipUtils;

public final class CompressClickListener extends ClickAction {
    /**
     * The screen's picture beans without the null ad slots that its adapter list also holds.
     */
    public final ArrayList list;
    public final TransFormatActivity activity;

    public CompressClickListener(TransFormatActivity activity, TransFormatActivity activity1, ArrayList list) {
        super(activity1);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onClick() {
        if (!VipUtils.checkVipOrShowReward(activity))
            return;
        PermissionUtils.request(activity, new BatchCompressTask(this, activity));
    }
}
