package com.eltetia.library_login_share;

import com.eltetia.library_login_share.bean.LoginResponseBean;

/**
 * The login event, dispatched under "D-RG-0900-G" once the server has signed the user in.
 */
public final class LoginResult {
  public LoginResponseBean loginResponse;
}
