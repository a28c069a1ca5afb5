package com.eltetia.module_my.dialog;

import android.content.Context;

import com.cy.dialog.BaseDialog;

/**
 * The account dialog of the "my" page; MyFragment gives it its layout, place and texts.
 */
public class DialogAccountInfo extends BaseDialog {
    public DialogAccountInfo(Context context) {
        super(context);
    }
}
