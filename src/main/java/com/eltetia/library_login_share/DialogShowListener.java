package com.eltetia.library_login_share;

import android.content.DialogInterface;

/**
 * The sign-in sheet needs nothing done when it shows.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
  @Override
  public final void onShow(DialogInterface dialog) {}
}
