package com.eltetia.library_login_share;

/**
 * What the sign-in buttons share: the login flow and its screen.
 */
public final class LoginParams {
  public final LoginFlow flow;
  
  public final LoginActivity activity;
  
  public LoginParams(LoginFlow flow, LoginActivity activity) {
    this.flow = flow;
    this.activity = activity;
  }
}
