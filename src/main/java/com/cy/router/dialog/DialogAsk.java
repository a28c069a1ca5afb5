/*
 * Centred confirm-or-cancel dialog over a half-dimmed background, spanning the full window width.
 * Cancel only dismisses, while confirm is handled by AskConfirmClickListener, which receives this
 * dialog.
 */
package com.cy.router.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.cy.dialog.BaseDialog;
import com.cy.router.R;

public class DialogAsk extends BaseDialog {
    /**
     * Set by callers; nothing in this class calls it, so any use goes through the confirm click
     * handler.
     */
    public OnConfirmListener confirmListener;

    public DialogAsk(Context context) {
        super(context);
        setContentLayout(R.layout.dialog_ask);
        setWindowGravity(Gravity.CENTER);
        setDimAmount(0.5f);
        setWindowLayout(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setAnimationStyle(1);
        findViewById(R.id.tv_confirm).setOnClickListener(new AskConfirmClickListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
