package dialogs;

import android.view.View;

import com.cy.router.dialog.DialogLicense;

import app.stats.TimeFormat;

/**
 * The consent dialog's privacy policy link: opens that page in WebViewActivity.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final DialogLicense dialog;

    public PrivacyPolicyClickListener(DialogLicense dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        TimeFormat.openPrivacyPolicy(dialog.license.activity);
    }
}
