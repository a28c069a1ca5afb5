/*
 * Starts QQ login when the dialog's QQ icon is tapped. After the agreement check it shows the
 * loading dialog and installs a fresh QqLoginListener in QqAuthState, so
 * LoginActivity.onActivityResult routes results to it. It creates the Tencent instance once from
 * the manifest app id and launches QQ authorization, after which QqLoginListener carries the flow
 * on.
 */
package com.eltetia.library_login_share;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.view.ViewGroup;

import com.cy.androidview.selectorview.ImageViewSelector;
import com.cy.router.utils.AnimUtils;
import com.cy.router.utils.DensityUtil;
import com.tencent.tauth.Tencent;

import click.ClickAction;

public final class QqLoginAction extends ClickAction {
  public final ImageViewSelector selector;
  
  public final ViewGroup group;
  
  public final LoginActivity activity;
  
  public final LoginParams loginState;
  
  public QqLoginAction(DialogLogin paramDialogLogin, ImageViewSelector paramImageViewSelector, ViewGroup paramViewGroup, LoginActivity paramLoginActivity, LoginParams paramLoginParams) {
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
    // Dismissed later by the cancel, failure or server result paths.
    loginActivity.getLoadingDialog().show();
    // Replaced on each tap so results reach the current flow and activity.
    QqAuthState.Holder.instance.listener = new QqLoginListener(loginParams.flow, loginActivity);
    loginActivity.getLifecycle().addObserver(new QqLoginObserver(loginActivity));
    // Tells the QQ SDK that permission was granted; this is reached only after the agreement box
    // is checked.
    Tencent.setIsPermissionGranted(true);
    QqAuthState qqAuthState = QqAuthState.Holder.instance;
    String str = loginActivity.getPackageName();
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(str);
    // The provider authority is the package name plus ".fileprovider", so package a.b gives
    // a.b.fileprovider.
    stringBuilder.append(".fileprovider");
    if (qqAuthState.tencent == null) {
      // The QQ app id is read from the manifest meta-data.
      String str1;
      try {
        PackageManager packageManager = loginActivity.getPackageManager();
        if (packageManager != null) {
          // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled in.
          ApplicationInfo applicationInfo = packageManager.getApplicationInfo(loginActivity.getPackageName(), 128);
          if (applicationInfo != null) {
            BaseBundle bundle = applicationInfo.metaData;
            if (bundle != null) {
              str1 = String.valueOf(bundle.get("qqappid"));
            } else {
              str1 = "";
            } 
          } else {
            str1 = "";
          } 
        } else {
          str1 = "";
        } 
      } catch (Exception exception) {
        exception.printStackTrace();
        str1 = "";
      } 
      // Created only on the first tap and reused afterwards, so the app id is read once.
      qqAuthState.tencent = Tencent.createInstance(str1, loginActivity.getApplicationContext(), stringBuilder.toString());
    } 
    Tencent tencent = qqAuthState.tencent;
    if (tencent != null) {
      // An already valid session is logged out first, so each tap goes through a fresh
      // authorization with scope "all".
      if (tencent.isSessionValid())
        tencent.logout(loginActivity);
      qqAuthState.tencent.login(loginActivity, "all", qqAuthState.listener);
    }
  }
}
