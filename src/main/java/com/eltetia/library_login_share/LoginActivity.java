/*
 * Hosts the bottom login dialog: onCreate builds one LoginFlow and one LoginParams, shares them
 * with the WeChat and QQ click actions, wires the agreement links and shows the dialog, while QQ
 * authorization results come back through onActivityResult.
 */
package com.eltetia.library_login_share;

import app.ui.dialog.DialogAction;
import app.picture.edit.DeferredAction;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.cy.androidview.selectorview.ImageViewSelector;
import com.cy.router.base.BaseActivity;
import com.tencent.tauth.Tencent;

public class LoginActivity extends BaseActivity {
  /**
   * Kept so LoginRequestCallback can dismiss the dialog after a successful server login.
   */
  public DialogLogin dialog;
  
  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, @Nullable Intent paramIntent) {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // Hands the QQ SDK its result through the listener that QqLoginAction stores in QqAuthState
    // before starting login.
    Tencent.onActivityResultData(paramInt1, paramInt2, paramIntent, QqAuthState.Holder.instance.listener); 
  }
  
  @Override
  public final void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_login);
    LoginFlow loginFlow = new LoginFlow(this);
    LoginParams loginState = new LoginParams(loginFlow, this);
    DialogLogin dialog = new DialogLogin(this);
    dialog.setContentLayout(R.layout.dialog_login);
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
    dialog.setWindowLayout(new ViewGroup.LayoutParams(-1, -2));
    dialog.setWindowGravity(Gravity.BOTTOM);
    dialog.setCornerRadius(5);
    dialog.setOnShowListener(new DialogShowListener());
    dialog.setOnDismissListener(new DialogDismissListener(loginState));
    // The agreement checkbox; both login actions read its checked state before going on.
    ImageViewSelector imageViewSelector = (ImageViewSelector)dialog.findViewById(R.id.ivs);
    dialog.findViewById(R.id.tv_xieyi).setOnClickListener(new DialogAction(dialog, this));
    dialog.findViewById(R.id.tv_yinsi).setOnClickListener(new DeferredAction(dialog, this));
    ViewGroup viewGroup = (ViewGroup)dialog.findViewById(R.id.layout_xieyi);
    dialog.findViewById(R.id.layout_weixin).setOnClickListener(new WeChatLoginAction(dialog, imageViewSelector, viewGroup, this, loginState));
    dialog.findViewById(R.id.iv_qq).setOnClickListener(new QqLoginAction(dialog, imageViewSelector, viewGroup, this, loginState));
    // Assigned before show, so the field is set by the time any click can lead to a successful
    // login.
    this.dialog = dialog;
    dialog.show();
  }
}
