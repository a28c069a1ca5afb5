package com.cy.router.base;

import androidx.activity.ComponentActivity;

import com.cy.router.bean.ApkUpdateBean;
import com.cy.router.dialog.DialogAPKUpdate;

import network.BaseParamsRequest;

/**
 * What the update dialog's confirm needs: the dialog, the update found and the activity that
 * asked for it.
 */
public final class UpdateDialogListener {
    public final BaseParamsRequest callback;
    public final DialogAPKUpdate dialog;
    public final ApkUpdateBean bean;
    public final ComponentActivity activity;

    public UpdateDialogListener(BaseParamsRequest callback, DialogAPKUpdate dialog, ApkUpdateBean bean) {
        this.callback = callback;
        this.dialog = dialog;
        this.bean = bean;
        this.activity = (ComponentActivity) dialog.getOwnerActivity();
    }
}
