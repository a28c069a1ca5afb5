/*
 * Turns a third-party profile into a server login: submitLogin merges the UserInfoBean with
 * package, version, device id and build data, posts it as JSON to the "login" endpoint and hands
 * the reply to LoginRequestCallback, while onLoginFailed is the shared error exit that dismisses
 * the loading dialog and toasts the reason.
 */
package com.eltetia.library_login_share;

import android.os.Build;

import com.cy.router.utils.AppVersion;
import com.google.gson.Gson;
import com.eltetia.library_login_share.bean.UserBean;
import com.eltetia.library_login_share.bean.UserInfoBean;

import device.DeviceUtils;

import network.ApiRequestFactory;
import com.cy.router.sdk.okhttpniubility.JsonRequest;

public final class LoginFlow {
  public final LoginActivity activity;
  
  public LoginFlow(LoginActivity paramLoginActivity) {
    this.activity = paramLoginActivity;
  }
  
  /**
   * Builds the login_fail text, a colon, then the reason, so a reason of "100:denied" shows as the
   * failure text followed by ":100:denied".
   */
  public final void onLoginFailed(String paramString) {
    LoginActivity loginActivity = this.activity;
    loginActivity.getLoadingDialog().dismiss();
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(loginActivity.getResources().getString(R.string.login_fail));
    stringBuilder.append(":");
    stringBuilder.append(paramString);
    loginActivity.showToast(stringBuilder.toString());
  }
  
  public final void submitLogin(UserInfoBean paramUserInfoBean) {
    UserBean userBean = new UserBean();
    LoginActivity loginActivity = this.activity;
    userBean.setPackageName(loginActivity.getPackageName());
    userBean.setAppVersion(AppVersion.getVersionName(loginActivity));
    userBean.setDeviceId(DeviceUtils.getDeviceId(loginActivity));
    userBean.setNickname(paramUserInfoBean.getNickname());
    userBean.setOpenId(paramUserInfoBean.getOpenId());
    userBean.setFigureUrl(paramUserInfoBean.getFigureUrl());
    userBean.setGender(paramUserInfoBean.getGender());
    userBean.setUnionId(paramUserInfoBean.getUnionId());
    userBean.setExpiresIn(paramUserInfoBean.getExpiresIn());
    String str1 = Build.BRAND;
    userBean.setBrand(str1);
    str1 = Build.MODEL;
    userBean.setModel(str1);
    str1 = Build.PRODUCT;
    userBean.setProduct(str1);
    str1 = Build.VERSION.RELEASE;
    userBean.setOsVersion(str1);
    // Only the first, most preferred ABI is sent.
    userBean.setCpuAbi(Build.SUPPORTED_ABIS[0]);
    String str2 = loginActivity.getResources().getString(R.string.wexin);
    // Login type 2 is QQ, anything else is WeChat.
    if (paramUserInfoBean.getLoginType() == 2)
      str2 = loginActivity.getResources().getString(R.string.qq); 
    // Sent as the localized platform name, not the numeric type.
    userBean.setLoginType(str2);
    JsonRequest requestConfig = ApiRequestFactory.create(loginActivity, "login");
    // The whole bean is serialized with Gson into the request body.
    requestConfig.jsonBody = (new Gson()).toJson(userBean);
    // The callback keeps the original UserInfoBean so it can be saved locally and, for QQ, used to
    // decide whether to log out on failure.
    requestConfig.enqueue(this, new LoginRequestCallback(this, loginActivity, paramUserInfoBean));
  }
}
