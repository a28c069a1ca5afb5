package com.eltetia.library_login_share;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.cy.dialog.BaseDialog;
import com.cy.router.utils.DensityUtil;

/**
 * The sign-in sheet that LoginActivity shows: agreement box, WeChat and QQ.
 */
public final class DialogLogin extends BaseDialog {
  public DialogLogin(Context context) {
    super(context);
  }
  
  /** A white background with corners of the given dp. */
  public final void setCornerRadius(int dp) {
    GradientDrawable background = new GradientDrawable();
    background.setColor(Color.WHITE);
    background.setCornerRadius(DensityUtil.dp2px(getContext(), dp));
    getWindow().setBackgroundDrawable(background);
  }
}
