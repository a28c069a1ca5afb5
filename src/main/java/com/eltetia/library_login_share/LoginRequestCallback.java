/*
 * Handles the server's reply to the login request. On success it saves the login time, user info
 * and response in preferences through LoginSession, marks the session logged in, broadcasts a
 * LoginResult through the router and closes the login dialog. On failure it dismisses the loading
 * dialog, ends any QQ session and toasts the error code and message.
 */
package com.eltetia.library_login_share;

import android.content.Context;

import com.cy.router.base.SingleInstanceRouter;
import com.cy.router.bean.ResponseBean;
import com.google.gson.Gson;
import com.eltetia.library_login_share.bean.LoginResponseBean;
import com.eltetia.library_login_share.bean.UserInfoBean;

import network.BaseParamsRequest;

public final class LoginRequestCallback extends BaseParamsRequest {
  public final LoginFlow flow;
  
  public final UserInfoBean userInfo;
  
  public LoginRequestCallback(LoginFlow paramLoginFlow, Context paramContext, UserInfoBean paramUserInfoBean) {
    super(paramContext);
    this.flow = paramLoginFlow;
    this.userInfo = paramUserInfoBean;
    // onSuccess casts its response to LoginResponseBean, which matches the bean class set here.
    this.beanClass = LoginResponseBean.class;
  }
  
  @Override
  public final void onFailure(int paramInt, String paramString) {
    LoginActivity loginActivity = this.flow.activity;
    loginActivity.getLoadingDialog().dismiss();
    // For a QQ login (type 2) the SDK session is also ended, and any exception from logout is
    // ignored.
    if (this.userInfo.getLoginType() == 2) {
      QqAuthState qqAuthState = QqAuthState.Holder.instance;
      try {
        qqAuthState.tencent.logout(loginActivity.getApplicationContext());
      } catch (Exception exception) {}
    } 
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(loginActivity.getResources().getString(R.string.login_fail));
    stringBuilder.append(paramInt);
    stringBuilder.append(":");
    stringBuilder.append(paramString);
    loginActivity.showToast(stringBuilder.toString());
  }
  
  @Override
  public final void onSuccess(ResponseBean paramResponseBean) {
    LoginResponseBean loginResponseBean = (LoginResponseBean)paramResponseBean;
    LoginActivity loginActivity = this.flow.activity;
    loginActivity.getLoadingDialog().dismiss();
    loginActivity.showToastRes(R.string.login_success);
    // init must run first, since prefsEditor is a static field that stays null until
    // LoginSession.init is called.
    LoginSession.init(loginActivity);
    UserInfoBean userInfoBean = this.userInfo;
    LoginSession.prefsEditor.putLong("DFGR-FGF-F--f--fhdfg", System.currentTimeMillis()).commit();
    try {
      // Serialization failures are swallowed, but the logged-in flag below is still set.
      LoginSession.prefsEditor.putString("d4-fg04tg-fg-fg-h-h4", (new Gson()).toJson(userInfoBean)).commit();
      LoginSession.prefsEditor.putString("dg-35fd354g453y45uth--", (new Gson()).toJson(loginResponseBean)).commit();
    } catch (Exception exception) {}
    // This is the flag LoginSession.isLoggedIn reads, written last after the stored data.
    LoginSession.prefsEditor.putBoolean("df_tg_E_G3_H34-DF-G", true).commit();
    SingleInstanceRouter singleInstanceRouter = SingleInstanceRouter.InstanceHolder.instance;
    LoginResult loginEvent = new LoginResult();
    loginEvent.loginResponse = loginResponseBean;
    singleInstanceRouter.dispatch(loginEvent, "D-RG-0900-G");
    loginActivity.dialog.dismiss();
  }
}
