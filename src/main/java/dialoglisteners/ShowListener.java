package dialoglisteners;

import android.content.DialogInterface;

import com.cy.router.base.ApkUpdater;
import com.cy.router.dialog.DialogAPKUpdate;

/**
 * While the update dialog shows, no other update check runs or shows a second dialog.
 */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final DialogAPKUpdate dialog;

    public ShowListener(DialogAPKUpdate dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface d) {
        ApkUpdater.inProgress = true;
    }
}
