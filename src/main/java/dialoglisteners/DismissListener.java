package dialoglisteners;

import android.content.DialogInterface;

import com.cy.router.base.ApkUpdater;
import com.cy.router.dialog.DialogAPKUpdate;

/**
 * A closed update dialog lets the next check open one, and its download no longer reports.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final DialogAPKUpdate dialog;

    public DismissListener(DialogAPKUpdate dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        dialog.active = false;
        ApkUpdater.inProgress = false;
    }
}
