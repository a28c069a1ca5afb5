package dialogs;

import android.view.View;

import com.cy.router.dialog.DialogLicense;
import com.cy.router.utils.PreferenceHelper;

/**
 * The consent dialog's agree button: remembers the consent, so later starts skip the dialog, and
 * goes on to the tabs.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final DialogLicense dialog;

    public ConfirmClickListener(DialogLicense dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PreferenceHelper.initPreferences(dialog.license.activity);
        PreferenceHelper.editor.putBoolean("dfd-r-4-f-g-45--h-fg-h4-", true).commit();
        dialog.dismiss();
        dialog.license.activity.setupContent(dialog.license.savedInstanceState);
    }
}
