/*
 * Bare dialog that holds a license callback field assigned by callers and adds no layout or
 * behaviour of its own.
 */
package com.cy.router.dialog;

import android.content.Context;

import com.cy.dialog.BaseDialog;
import com.eltetia.retouchingmaster.MainActivity2;

public class DialogLicense extends BaseDialog {
    public MainActivity2.LicenseCallback license;

    public DialogLicense(Context context) {
        super(context);
    }
}
