package com.eltetia.library_login_share;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * WeChat sign-in. The app id and secret come from the app's server (WeChatIdCallback); login asks
 * the WeChat app for an auth code, which comes back to WXEntryActivity.
 */
public final class WeChatLoginManager {
  public IWXAPI api;
  
  public String appId;
  
  public String secret;
  
  public Context context;
  
  public LoginFlow flow;
  
  public static final class Holder {
    public static final WeChatLoginManager instance = new WeChatLoginManager();
  }
  
  public final void login() {
    if (!this.api.isWXAppInstalled()) {
      this.flow.onLoginFailed(this.context.getResources().getString(R.string.no_wx_app));
      this.flow = null;
      return;
    } 
    SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    req.state = this.context.getPackageName();
    this.api.sendReq(req);
  }
}
