/*
 * Saves a successful login-info reply as JSON in the login session's preferences; the failure
 * handler does nothing.
 */
package com.eltetia.library_pay;

import android.content.Context;

import com.cy.router.bean.ResponseBean;
import com.google.gson.Gson;
import com.eltetia.library_login_share.LoginSession;
import com.eltetia.library_login_share.bean.LoginResponseBean;
import network.BaseParamsRequest;

public final class LoginInfoCallback extends BaseParamsRequest {
  @Override
  public final void onFailure(int code, String message) {}
  
  @Override
  public final void onSuccess(ResponseBean response) {
    LoginResponseBean bean = (LoginResponseBean)response;
    // Initialises the session from the request's queue, cast to Context, before its static editor
    // is used.
    LoginSession.init((Context)this.queue);
    try {
      // The whole bean is serialised by Gson under a fixed key, and commit writes it before
      // returning.
      LoginSession.prefsEditor.putString("dg-35fd354g453y45uth--", (new Gson()).toJson(bean)).commit();
    } catch (Exception e) {
      // storing the login info is best effort
    } 
  }
  
  public LoginInfoCallback(Context context) {
    super(context);
  }
}
