/*
 * Receives the login result delivered after LoginActivity and, when the user is neither VIP nor
 * SVIP, opens the VIP purchase page from the stored activity.
 */
package com.eltetia.library_pay;

import androidx.activity.ComponentActivity;

import com.cy.router.base.SingleInstanceRouter;
import com.eltetia.library_login_share.LoginResult;

public final class LoginCheckCallback implements SingleInstanceRouter.Consumer {
  public final ComponentActivity activity;
  
  public LoginCheckCallback(ComponentActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void deliver(Object t) {
    // The payload must be a LoginResult; any other type throws ClassCastException.
    LoginResult loginResult = (LoginResult)t;
    if (!loginResult.loginResponse.getData().isVip() && !loginResult.loginResponse.getData().isSvip())
      VipUtils.openVipPage(this.activity, null); 
  }
}
