package com.cy.router.dialog;

import android.content.Context;
import android.widget.TextView;

import com.cy.dialog.BaseDialog;
import com.cy.router.base.UpdateDialogListener;

/**
 * The update dialog that ApkUpdater fills. active is set once the user confirms, while the
 * download it started may still report into contentText.
 */
public class DialogAPKUpdate extends BaseDialog {
    public boolean active;
    public TextView contentText;
    public UpdateDialogListener listener;

    public DialogAPKUpdate(Context context) {
        super(context);
    }
}
