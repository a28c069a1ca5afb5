package com.cy.router.dialog;

import android.view.View;

/**
 * The confirm button of DialogAsk: runs the dialog's confirm listener, then closes the dialog.
 */
public final class AskConfirmClickListener implements View.OnClickListener {
    public final DialogAsk dialog;

    public AskConfirmClickListener(DialogAsk dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.confirmListener != null) {
            dialog.confirmListener.onConfirm();
        }
        dialog.dismiss();
    }
}
