/*
 * Receives the WeChat app id and secret from the server and finishes setting up WeChat login. It
 * stores both on WeChatLoginManager, creates and registers the WeChat API with that app id, then
 * starts login. On failure it reports through LoginFlow and clears the manager's flow.
 */
package com.eltetia.library_login_share;

import android.content.Context;

import com.cy.router.bean.ResponseBean;
import com.cy.router.bean.WXIdResultBean;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import network.BaseParamsRequest;

public final class WeChatIdCallback extends BaseParamsRequest {
  public final LoginFlow flow;
  
  public WeChatIdCallback(Context paramContext, LoginFlow paramLoginFlow) {
    // onSuccess casts to WXIdResultBean, which matches the bean class set here.
    super(paramContext, WXIdResultBean.class);
    this.flow = paramLoginFlow;
  }
  
  @Override
  public final void onFailure(int paramInt, String paramString) {
    LoginFlow loginFlow = this.flow;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(paramInt);
    stringBuilder.append(":");
    stringBuilder.append(paramString);
    loginFlow.onLoginFailed(stringBuilder.toString());
    (WeChatLoginManager.Holder.instance).flow = null;
  }
  
  @Override
  public final void onSuccess(ResponseBean paramResponseBean) {
    WXIdResultBean wXIdResultBean = (WXIdResultBean)paramResponseBean;
    String str = ((WXIdResultBean.DataBean)wXIdResultBean.getData()).getAppId();
    WeChatLoginManager weChatLoginManager = WeChatLoginManager.Holder.instance;
    weChatLoginManager.appId = str;
    weChatLoginManager.secret = ((WXIdResultBean.DataBean)wXIdResultBean.getData()).getSecret();
    // Uses the context that WeChatLoginAction stored on the manager before the request; once api
    // is set, later taps skip this fetch.
    weChatLoginManager.api = WXAPIFactory.createWXAPI(weChatLoginManager.context.getApplicationContext(), weChatLoginManager.appId, true);
    weChatLoginManager.api.registerApp(weChatLoginManager.appId);
    weChatLoginManager.login();
  }
}
