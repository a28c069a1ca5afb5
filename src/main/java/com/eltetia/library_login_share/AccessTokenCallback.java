/*
 * Both WeChat replies go through one class, told apart by user. Without a user the JSON is the
 * token reply: it starts the profile request, whose new callback carries the half-filled user.
 * With a user the JSON is the profile: it completes the user and submits it. Each ending clears
 * the shared flow and reports to it only if it is still set.
 */
package com.eltetia.library_login_share;

import android.content.Context;

import com.cy.router.sdk.okhttpniubility.FormRequest;
import com.eltetia.library_login_share.bean.UserInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

import app.album.picker.TaskQueueBase;

/**
 * WeChat's answers after an auth code: first the access token with the openid, then (with user
 * set) the user's profile; with both the user is signed in to the app's server. A failure or an
 * errcode ends the login.
 */
public final class AccessTokenCallback extends TaskQueueBase {
  public final UserInfoBean user;
  
  public AccessTokenCallback(Context context) {
    this(context, null);
  }
  
  public AccessTokenCallback(Context context, UserInfoBean user) {
    super(context);
    this.user = user;
  }
  
  @Override
  public final void onFailure(int code, String message) {
    WeChatLoginManager manager = WeChatLoginManager.Holder.instance;
    // Clearing flow after each outcome means a later reply for the same login finds it null and
    // reports nothing.
    if (manager.flow != null)
      manager.flow.onLoginFailed(code + ":" + message); 
    manager.flow = null;
  }
  
  @Override
  public final void onSuccess(String result) {
    WeChatLoginManager manager = WeChatLoginManager.Holder.instance;
    try {
      JSONObject json = new JSONObject(result);
      // A reply that holds errcode counts as a failure even though the request succeeded; the flow
      // then gets "code:errmsg".
      if (json.has("errcode")) {
        onFailure(json.getInt("errcode"), json.optString("errmsg"));
        return;
      } 
      if (this.user == null) {
        UserInfoBean userInfo = new UserInfoBean();
        // Type 1 marks WeChat, since UserInfoBean reads only 2 as QQ.
        userInfo.setLoginType(1);
        userInfo.setOpenId(json.getString("openid"));
        // unionid and headimgurl may be absent (optString), but a missing openid, expires_in or
        // access_token throws and ends in the catch.
        userInfo.setUnionId(json.optString("unionid"));
        userInfo.setExpiresIn(json.getLong("expires_in"));
        FormRequest request = new FormRequest();
        request.url = "https://api.weixin.qq.com/sns/userinfo";
        request.params.put("access_token", json.getString("access_token"));
        request.params.put("openid", userInfo.getOpenId());
        request.enqueue(manager, new AccessTokenCallback((Context)this.queue, userInfo));
        return;
      } 
      this.user.setNickname(json.getString("nickname"));
      this.user.setFigureUrl(json.optString("headimgurl"));
      this.user.setGender(json.optString("sex"));
    } catch (JSONException exception) {
      // Parse errors and missing keys are reported with code 0, so the flow sees "0:" followed by
      // the exception message.
      onFailure(0, exception.getMessage());
      return;
    } 
    // Reached only in the profile stage, because the token stage returns once it has queued its
    // request.
    if (manager.flow != null)
      manager.flow.submitLogin(this.user); 
    manager.flow = null;
  }
}
