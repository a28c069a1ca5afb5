package dialoglisteners;

import android.content.DialogInterface;

import com.cy.router.base.ApkUpdater;
import com.cy.router.dialog.DialogAPKUpdate;

/**
 * Closing the update dialog ends the update: a download still running no longer reports to the
 * dialog nor starts the installer, and the next check may run.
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
