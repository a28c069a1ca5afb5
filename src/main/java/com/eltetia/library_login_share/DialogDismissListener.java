package com.eltetia.library_login_share;

import android.content.DialogInterface;

/**
 * LoginActivity only hosts the sign-in sheet: when the sheet goes, signed in or not, so does it.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final LoginParams params;
  
  public DialogDismissListener(LoginParams params) {
    this.params = params;
  }
  
  @Override
  public final void onDismiss(DialogInterface dialog) {
    this.params.activity.finish();
  }
}
