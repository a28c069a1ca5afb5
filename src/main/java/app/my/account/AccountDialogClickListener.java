/*
 * Click handler for the account info dialog that closes the dialog and then tells its owner to log
 * out.
 */
package app.my.account;

import android.view.View;

import com.eltetia.module_my.MyFragment;
import com.eltetia.module_my.dialog.DialogAccountInfo;

public final class AccountDialogClickListener implements View.OnClickListener {

    public final DialogAccountInfo dialog;
    public final Callback owner;

    public AccountDialogClickListener(DialogAccountInfo dialog, Callback owner) {
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before onLogout runs, so the owner's logout code starts with the
        // dialog already closed.
        dialog.dismiss();
        owner.onLogout();
    }

    /**
     * What the fragment does on logout.
     */
    public interface Callback {
        void onLogout();
    }
}
