/*
 * Keeps the login session in shared preferences through static fields. init must run before any
 * other method, since prefs and prefsEditor stay null until then. isLoggedIn reads the flag that
 * LoginRequestCallback sets, and the getters parse the JSON it stored. logout clears only that
 * flag and leaves the saved data in place.
 */
package com.eltetia.library_login_share;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.cy.router.base.SingleInstanceRouter;
import com.cy.router.utils.PreferenceHelper;
import com.google.gson.Gson;
import com.eltetia.library_login_share.bean.LoginResponseBean;
import com.eltetia.library_login_share.bean.UserInfoBean;

public final class LoginSession {
  public static Context appContext;
  
  public static SharedPreferences prefs;
  
  public static SharedPreferences.Editor prefsEditor;
  
  public static void init(Context paramContext) {
    appContext = paramContext.getApplicationContext();
    PreferenceHelper.initPreferences(paramContext);
    prefs = PreferenceHelper.preferences;
    PreferenceHelper.initPreferences(paramContext);
    prefsEditor = PreferenceHelper.editor;
  }
  
  @NonNull
  public static LoginResponseBean getLoginResponse() {
    if (isLoggedIn()) {
      prefs.getString("dg-35fd354g453y45uth--", "");
      try {
        return (new Gson()).fromJson(prefs.getString("dg-35fd354g453y45uth--", ""), LoginResponseBean.class);
      } catch (Exception exception) {
        return new LoginResponseBean();
      } 
    } 
    throw new RuntimeException("You can call this function only after logging in");
  }
  
  @NonNull
  public static UserInfoBean getUserInfo() {
    if (isLoggedIn())
      try {
        return (new Gson()).fromJson(prefs.getString("d4-fg04tg-fg-fg-h-h4", ""), UserInfoBean.class);
      } catch (Exception exception) {
        return new UserInfoBean();
      }  
    throw new RuntimeException("You can call this function only after logging in");
  }
  
  public static boolean isLoggedIn() {
    return prefs.getBoolean("df_tg_E_G3_H34-DF-G", false);
  }
  
  public static void logout() {
    // Re-initializes from the saved application context, so init must have run at least once
    // before logout.
    init(appContext);
    if (isLoggedIn()) {
      init(appContext);
      // A QQ session (login type 2) is also ended in the SDK, and any error is ignored.
      if (getUserInfo().getLoginType() == 2) {
        QqAuthState qqAuthState = QqAuthState.Holder.instance;
        Context context = appContext;
        try {
          qqAuthState.tencent.logout(context.getApplicationContext());
        } catch (Exception exception) {}
      } 
    } 
    prefsEditor.putBoolean("df_tg_E_G3_H34-DF-G", false).commit();
    // Broadcasts the logout under its router key with an empty payload.
    SingleInstanceRouter.InstanceHolder.instance.dispatch("", "D-RG-46T0G-G");
  }
}
