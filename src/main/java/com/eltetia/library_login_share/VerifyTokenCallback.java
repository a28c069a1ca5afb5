/*
 * Handles the server's token check. An invalid token logs the user out and shows a one-time
 * multi-login toast. A valid one starts an order query through VipUtils, whose reply
 * LoginInfoCallback parses as LoginResponseBean. Network failures are ignored and leave the
 * session as it is.
 */
package com.eltetia.library_login_share;

import android.content.Context;
import android.widget.Toast;

import com.cy.router.bean.ResponseBean;
import com.cy.router.utils.CommonUtils;
import com.eltetia.library_login_share.bean.LoginResponseBean;
import com.eltetia.library_login_share.bean.VerifyTokenResponseBean;
import com.eltetia.library_pay.LoginInfoCallback;
import com.eltetia.library_pay.VipUtils;
import com.eltetia.retouchingmaster.MyApplication;

import init.AppHolder;

import network.BaseParamsRequest;

public final class VerifyTokenCallback extends BaseParamsRequest {
  public final AppHolder appHolder;
  
  public VerifyTokenCallback(Context paramContext, AppHolder paramAppHolder) {
    // onSuccess casts to VerifyTokenResponseBean, which matches this bean class.
    super(paramContext, VerifyTokenResponseBean.class);
    this.appHolder = paramAppHolder;
  }
  
  @Override
  public final void onFailure(int paramInt, String paramString) {}
  
  @Override
  public final void onSuccess(ResponseBean paramResponseBean) {
    VerifyTokenResponseBean verifyTokenResponseBean = (VerifyTokenResponseBean)paramResponseBean;
    // An invalid token means the account was logged in elsewhere.
    if (!((VerifyTokenResponseBean.DataBean)verifyTokenResponseBean.getData()).isValid) {
      LoginSession.logout();
      // Relies on LoginSession.init having stored the application context.
      Context context = LoginSession.appContext;
      String str = context.getResources().getString(R.string.multi_login);
      CommonUtils.showToastOnce(str, Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_SHORT));
    } 
    // The two checks are exclusive, so exactly one branch runs per response.
    if (((VerifyTokenResponseBean.DataBean)verifyTokenResponseBean.getData()).isValid) {
      // appHolder.app must be the MyApplication instance, or this cast throws ClassCastException.
      MyApplication myApplication = (MyApplication)this.appHolder.app;
      BaseParamsRequest loginInfoCallback = new LoginInfoCallback(myApplication);
      loginInfoCallback.beanClass = LoginResponseBean.class;
      VipUtils.queryOrder(myApplication, loginInfoCallback);
    } 
  }
}
