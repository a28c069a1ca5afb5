/*
 * Starts WeChat login when the dialog's WeChat row is tapped. After the agreement check it shows
 * the loading dialog and points WeChatLoginManager at the current context and LoginFlow. On the
 * first login it fetches the app id and WeChatIdCallback calls login; otherwise login runs at
 * once.
 */
package com.eltetia.library_login_share;

import android.content.Context;
import android.view.ViewGroup;

import com.cy.androidview.selectorview.ImageViewSelector;
import com.cy.router.utils.AnimUtils;
import com.cy.router.utils.DensityUtil;

import click.ClickAction;

import network.ApiRequestFactory;

public final class WeChatLoginAction extends ClickAction {
  public final ImageViewSelector selector;
  
  public final ViewGroup group;
  
  public final LoginActivity activity;
  
  public final LoginParams loginState;
  
  public WeChatLoginAction(DialogLogin paramDialogLogin, ImageViewSelector paramImageViewSelector, ViewGroup paramViewGroup, LoginActivity paramLoginActivity, LoginParams paramLoginParams) {
    super(paramDialogLogin);
    this.selector = paramImageViewSelector;
    this.group = paramViewGroup;
    this.activity = paramLoginActivity;
    this.loginState = paramLoginParams;
  }
  
  @Override
  public final void onClick() {
    // Agreement not accepted: shake the agreement row instead of logging in.
    if (!this.selector.checked) {
      float f = DensityUtil.dp2px(this.activity, 10.0F);
      AnimUtils.shake(this.group, f);
      return;
    } 
    LoginParams loginParams = this.loginState;
    LoginActivity loginActivity = loginParams.activity;
    // LoginFlow.onLoginFailed dismisses it on failure.
    loginActivity.getLoadingDialog().show();
    WeChatLoginManager weChatLoginManager = WeChatLoginManager.Holder.instance;
    weChatLoginManager.context = loginActivity.getApplicationContext();
    LoginFlow loginFlow = loginParams.flow;
    // Set on every tap, before both branches, so whichever path runs reports to this flow.
    weChatLoginManager.flow = loginFlow;
    loginActivity.getLifecycle().addObserver(new WeChatLoginObserver(loginActivity));
    // The WeChat app id is fetched from the server before the first login.
    if (weChatLoginManager.api == null) {
      Context context = weChatLoginManager.context;
      // WeChatIdCallback sets api and calls login itself, so this path returns here.
      ApiRequestFactory.requestWxAppId(context, new WeChatIdCallback(context, loginFlow));
      return;
    } 
    weChatLoginManager.login();
  }
}
