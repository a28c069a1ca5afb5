package com.cy.router.base;

import androidx.activity.ComponentActivity;

import com.cy.router.bean.ApkUpdateBean;
import com.cy.router.dialog.DialogAPKUpdate;

/**
 * What the update dialog's confirm button installs: the APK of bean, for activity, with the
 * download shown in dialog.
 */
public final class UpdateDialogListener {
    public final ComponentActivity activity;
    public final DialogAPKUpdate dialog;
    public final ApkUpdateBean bean;

    public UpdateDialogListener(ComponentActivity activity, DialogAPKUpdate dialog, ApkUpdateBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
    }
}
