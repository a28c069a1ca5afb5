/*
 * Releases the DialogAd whenever its dialog is dismissed, so closing the dialog by any route also
 * destroys the ad.
 */
package app.ad;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogAd holder;

    public DialogDismissListener(DialogAd dialogAd) {
        this.holder = dialogAd;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.holder.destroy2();
    }
}
