/*
 * Holds the shared QQ login state, meaning the SDK instance, the current result listener and the
 * token expiry, in one object reached through Holder.instance.
 */
package com.eltetia.library_login_share;

import com.tencent.tauth.Tencent;

public final class QqAuthState {
  public Tencent tencent;
  
  public QqLoginListener listener;
  
  public long expiresAt;
  
  public static final class Holder {
    public static final QqAuthState instance = new QqAuthState();
    
    // Default until the login response supplies expires_in.
    static {
      instance.expiresAt = 7776000L;
    }
  }
}
