package com.cy.router.dialog;

import android.content.Context;
import android.widget.TextView;

import com.cy.dialog.BaseDialog;
import com.cy.router.base.UpdateDialogListener;

/**
 * The update dialog that ApkUpdater fills: contentText shows the new version's text, and once
 * the user confirms (active) the download's progress; listener holds what confirm installs.
 */
public class DialogAPKUpdate extends BaseDialog {
    public boolean active;
    public TextView contentText;
    public UpdateDialogListener listener;

    public DialogAPKUpdate(Context context) {
        super(context);
    }
}
