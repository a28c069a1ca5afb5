/*
 * A plain BaseDialog built from a context that adds only a Gson field.
 */
package com.eltetia.library_picture_editor.dialog;

import android.content.Context;

import com.cy.dialog.BaseDialog;

public class DialogResetFilter extends BaseDialog {
    public com.google.gson.Gson gson;

    public DialogResetFilter(Context context) {
        super(context);
    }
}
