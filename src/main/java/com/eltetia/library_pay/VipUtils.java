/*
 * Static helpers around VIP status. They read the logged-in user's VIP and SVIP flags from
 * LoginSession and open VIPActivity after registering a listener with the router. They send
 * logged-out users through LoginActivity and query orders. They also keep a reward counter in
 * PreferenceHelper's shared preferences. checkVipOrShowReward returns true when that counter is
 * positive or the user is VIP; otherwise it shows a reward dialog and returns false.
 */
package com.eltetia.library_pay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import app.ui.dialog.DialogCallback;
import app.ui.dialog.PayTaskRunnable;
import com.cy.router.base.SingleInstanceRouter;
import com.cy.router.utils.PreferenceHelper;
import com.google.gson.Gson;
import com.eltetia.library_login_share.LoginActivity;
import com.eltetia.library_login_share.LoginSession;
import com.eltetia.library_login_share.bean.LoginResponseBean;
import com.eltetia.library_pay.bean.QueryOrderRequestBean;
import com.eltetia.library_pay.dialog.DialogVIPVideoReward;
import network.ApiRequestFactory;
import network.BaseParamsRequest;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import listener.VipResultListener;

public final class VipUtils {
  /**
   * Returns without sending a request when no user is logged in, so the callback gets neither
   * success nor failure in that case.
   */
  public static void queryOrder(Context context, final BaseParamsRequest<LoginResponseBean> callback) {
    LoginSession.init(context);
    if (!LoginSession.isLoggedIn())
      return; 
    QueryOrderRequestBean requestBean = new QueryOrderRequestBean();
    requestBean.setPackageName(context.getPackageName());
    // The session is initialised again before the user id is read from the stored login reply.
    LoginSession.init(context);
    requestBean.setUserId(LoginSession.getLoginResponse().getData().getUserId());
    JsonRequest requestConfig = ApiRequestFactory.create(context, "queryOrder");
    requestConfig.jsonBody = (new Gson()).toJson(requestBean);
    requestConfig.enqueue(context, callback);
  }
  
  public static void openVipPage(ComponentActivity activity, VipResultListener requestCallback) {
    // The listener is registered under a fixed key before the activity starts; it may be null, as
    // it is when checkLoginAndVip calls this.
    SingleInstanceRouter.InstanceHolder.instance.register(activity, "dfd-o-4-f-4-f--fg43tr-g", requestCallback);
    activity.startActivity(new Intent((Context)activity, VIPActivity.class));
  }
  
  public static boolean checkVipOrShowReward(final ComponentActivity activity) {
    PreferenceHelper.initPreferences(activity);
    // The dialog appears only when the counter is zero or below and the user is not VIP. For
    // example, a count of 2, or any VIP or SVIP user, returns true with no UI.
    if (PreferenceHelper.preferences.getInt("dfg-d--34-fty4gr-dg-fg-fg-r4-t-g", 0) <= 0 && !isVip(activity)) {
      // The activity's holder, passed to both click handlers.
      RewardTaskHolder token = new RewardTaskHolder(activity);
      final DialogVIPVideoReward dialog = new DialogVIPVideoReward(activity);
      dialog.setContentLayout(R.layout.dialog_vip_video_reward);
      // 17 is Gravity.CENTER; in the layout below, -1 is MATCH_PARENT width and -2 is WRAP_CONTENT
      // height.
      dialog.setWindowGravity(17);
      dialog.setAnimationStyle(1);
      dialog.setWindowLayout(new ViewGroup.LayoutParams(-1, -2));
      // Both buttons get the dialog and the same holder; their handlers differ by type and by the
      // trailing 0 or 1.
      dialog.findViewById(R.id.tv_video).setOnClickListener(new PayTaskRunnable(dialog, dialog, token, 0));
      dialog.findViewById(R.id.tv_vip).setOnClickListener(new DialogCallback(dialog, dialog, token, 1));
      dialog.show();
      return false;
    } 
    return true;
  }
  
  /**
   * Returns false when logged out; otherwise it returns true if the VIP flag or the SVIP flag is
   * set.
   */
  public static boolean isVip(final Context context) {
    LoginSession.init(context);
    if (LoginSession.isLoggedIn()) {
      LoginSession.init(context);
      LoginResponseBean.DataBean loginDataBean = LoginSession.getLoginResponse().getData();
      if (loginDataBean.isVip() || loginDataBean.isSvip())
        return true; 
    } 
    return false;
  }
  
  /**
   * Logged-out users go to LoginActivity with LoginCheckCallback registered, so the VIP check runs
   * after login. Logged-in users without VIP or SVIP go straight to the VIP page.
   */
  public static void checkLoginAndVip(final ComponentActivity activity) {
    LoginSession.init((Context)activity);
    if (!LoginSession.isLoggedIn()) {
      LoginCheckCallback loginCheckCallback = new LoginCheckCallback(activity);
      SingleInstanceRouter.InstanceHolder.instance.register(activity, "D-RG-0900-G", loginCheckCallback);
      activity.startActivity(new Intent((Context)activity, LoginActivity.class));
      return;
    } 
    LoginSession.init((Context)activity);
    LoginResponseBean loginResponseBean = LoginSession.getLoginResponse();
    LoginResponseBean.DataBean loginDataBean = loginResponseBean.getData();
    if (!loginDataBean.isVip() && !loginDataBean.isSvip())
      openVipPage(activity, null); 
  }
  
  /**
   * Lowers the reward counter by one, with a floor of zero: 3 becomes 2, 0 stays 0, and a stored
   * -1 becomes 0.
   */
  public static void consumeRewardCount(Context context) {
    PreferenceHelper.initPreferences(context);
    SharedPreferences.Editor editor = PreferenceHelper.editor;
    PreferenceHelper.initPreferences(context);
    editor.putInt("dfg-d--34-fty4gr-dg-fg-fg-r4-t-g", Math.max(0, PreferenceHelper.preferences.getInt("dfg-d--34-fty4gr-dg-fg-fg-r4-t-g", 0) - 1)).commit();
  }
}
