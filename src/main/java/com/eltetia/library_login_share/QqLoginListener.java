/*
 * Receives QQ authorization results and turns them into a server login. On completion it reads the
 * token, expiry and open id, stores them on the shared Tencent instance, then fetches the QQ
 * profile. An inner listener builds a UserInfoBean from that profile and calls
 * LoginFlow.submitLogin. Errors at either stage go to LoginFlow.onLoginFailed as
 * "code:message:detail" or as the exception message. Cancellation dismisses the loading dialog and
 * shows a canceled toast.
 */
package com.eltetia.library_login_share;

import android.text.TextUtils;

import com.cy.router.base.BaseActivity;
import com.eltetia.library_login_share.bean.UserInfoBean;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public final class QqLoginListener implements IUiListener {
  public final LoginFlow flow;
  
  public final LoginActivity activity;
  
  public QqLoginListener(LoginFlow paramLoginFlow, LoginActivity paramLoginActivity) {
    QqAuthState qqAuthState = QqAuthState.Holder.instance;
    this.flow = paramLoginFlow;
    this.activity = paramLoginActivity;
  }
  
  @Override
  public final void onCancel() {
    BaseActivity baseActivity = this.flow.activity;
    baseActivity.getLoadingDialog().dismiss();
    baseActivity.showToastRes(R.string.canceled);
    QqAuthState qqAuthState = QqAuthState.Holder.instance;
  }
  
  @Override
  public final void onComplete(Object paramObject) {
    QqAuthState qqAuthState = QqAuthState.Holder.instance;
    String str1;
    try {
      boolean bool;
      JSONObject jSONObject = (JSONObject)paramObject;
      // getString throws if a key is absent, which lands in the catch below and fails the login.
      str1 = jSONObject.getString("access_token");
      paramObject = jSONObject.getString("expires_in");
      // expires_in is in seconds and is kept in milliseconds, so "7776000" becomes 7776000000.
      qqAuthState.expiresAt = Long.parseLong((String)paramObject) * 1000L;
      String str = jSONObject.getString("openid");
      // The three values are set on the SDK instance only when all are non-empty; the profile
      // fetch below runs either way.
      if (!TextUtils.isEmpty(str1) && !TextUtils.isEmpty((CharSequence)paramObject) && !TextUtils.isEmpty(str)) {
        bool = true;
      } else {
        bool = false;
      } 
      if (bool) {
        qqAuthState.tencent.setAccessToken(str1, (String)paramObject);
        qqAuthState.tencent.setOpenId(str);
      } 
    } catch (Exception exception) {
      // Covers missing keys and an expires_in that is not a number.
      this.flow.onLoginFailed(exception.getMessage());
      return;
    } 
    // With the token set, fetch the QQ profile and send it to the server.
    DefaultUiListener defaultUiListener = new DefaultUiListener() {
        @Override
        public final void onCancel() {
          BaseActivity baseActivity = QqLoginListener.this.flow.activity;
          baseActivity.getLoadingDialog().dismiss();
          baseActivity.showToastRes(R.string.canceled);
          QqAuthState qqAuthState = QqAuthState.Holder.instance;
        }
        
        @Override
        public final void onComplete(Object param1Object) {
          LoginFlow loginFlow = QqLoginListener.this.flow;
          String nickname;
          String figureUrl;
          String gender;
          try {
            JSONObject jSONObject = (JSONObject)param1Object;
            nickname = jSONObject.getString("nickname");
            figureUrl = jSONObject.getString("figureurl_qq_2");
            gender = jSONObject.getString("gender");
          } catch (Exception exception) {
            loginFlow.onLoginFailed(exception.getMessage());
            QqAuthState qqAuthState = QqAuthState.Holder.instance;
            return;
          } 
          UserInfoBean userInfoBean = new UserInfoBean();
          // Carries the expiry computed from expires_in, in milliseconds.
          userInfoBean.setExpiresIn(QqAuthState.Holder.instance.expiresAt);
          // Taken from the SDK instance, where the outer onComplete set it when the token fields
          // were present.
          userInfoBean.setOpenId(QqAuthState.Holder.instance.tencent.getOpenId());
          // Type 2 marks QQ, which LoginFlow and the session code check.
          userInfoBean.setLoginType(2);
          userInfoBean.setNickname(nickname);
          userInfoBean.setFigureUrl(figureUrl);
          userInfoBean.setGender(gender);
          // Hands off to the server request; the loading dialog stays until its callback runs.
          loginFlow.submitLogin(userInfoBean);
          QqAuthState qqAuthState = QqAuthState.Holder.instance;
        }
        
        @Override
        public final void onError(UiError param1UiError) {
          LoginFlow loginFlow = QqLoginListener.this.flow;
          StringBuilder stringBuilder1 = new StringBuilder();
          // Same "code:message:detail" format as the outer onError.
          stringBuilder1.append(param1UiError.errorCode);
          stringBuilder1.append(":");
          stringBuilder1.append(param1UiError.errorMessage);
          stringBuilder1.append(":");
          stringBuilder1.append(param1UiError.errorDetail);
          loginFlow.onLoginFailed(stringBuilder1.toString());
          QqAuthState qqAuthState = QqAuthState.Holder.instance;
        }
      };
    // The profile request uses the token just set, and its results arrive in the listener above.
    UserInfo userInfo = new UserInfo(this.activity.getApplicationContext(), qqAuthState.tencent.getQQToken());
    userInfo.getUserInfo(defaultUiListener);
  }
  
  @Override
  public final void onError(UiError paramUiError) {
    LoginFlow loginFlow = this.flow;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(paramUiError.errorCode);
    stringBuilder.append(":");
    stringBuilder.append(paramUiError.errorMessage);
    stringBuilder.append(":");
    stringBuilder.append(paramUiError.errorDetail);
    loginFlow.onLoginFailed(stringBuilder.toString());
    QqAuthState qqAuthState = QqAuthState.Holder.instance;
  }
  
  @Override
  public final void onWarning(int paramInt) {}
}
