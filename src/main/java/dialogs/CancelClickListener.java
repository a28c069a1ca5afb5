package dialogs;

import android.view.View;

import com.cy.router.dialog.DialogLicense;

/**
 * The consent dialog's disagree button: without consent the app closes.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final DialogLicense dialog;

    public CancelClickListener(DialogLicense dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.license.activity.finish();
    }
}
