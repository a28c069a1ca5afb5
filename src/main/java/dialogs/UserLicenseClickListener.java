package dialogs;

import android.view.View;

import com.cy.router.dialog.DialogLicense;

import app.stats.TimeFormat;

/**
 * The consent dialog's user agreement link: opens that page in WebViewActivity.
 */
public final class UserLicenseClickListener implements View.OnClickListener {
    public final DialogLicense dialog;

    public UserLicenseClickListener(DialogLicense dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        TimeFormat.openUserAgreement(dialog.license.activity);
    }
}
