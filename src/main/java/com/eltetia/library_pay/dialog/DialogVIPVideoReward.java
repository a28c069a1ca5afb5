/*
 * A BaseDialog subclass that only passes its context to the base constructor.
 */
package com.eltetia.library_pay.dialog;

import android.content.Context;

import com.cy.dialog.BaseDialog;

public class DialogVIPVideoReward extends BaseDialog {

    public DialogVIPVideoReward(Context context) {
        super(context);
    }
}
