/*
 * Handles the server reply to an Alipay order request, reaching VIPActivity through
 * holder.action.outerHolder.loader.activity. On failure it closes that activity's loading dialog
 * and shows a toast with the pay-failed text, the code and the message. On success it closes the
 * dialog and hands the parsed order to AlipayPayTask on the shared executor, where the Alipay SDK
 * call runs.
 */
package com.eltetia.library_pay;

import android.content.Context;
import android.os.Handler;

import androidx.activity.ComponentActivity;

import com.cy.router.bean.ResponseBean;
import com.cy.router.utils.CommonUtils;
import com.cy.router.utils.ThreadUtils;
import com.eltetia.library_pay.bean.AliPayResultBean;
import network.BaseParamsRequest;

public final class AlipayPayCallback extends BaseParamsRequest {
  public final PayCallbackHolder holder;
  
  public final ComponentActivity activity;
  
  public AlipayPayCallback(Context context, PayCallbackHolder holder, ComponentActivity activity) {
    super(context);
    this.holder = holder;
    this.activity = activity;
    // Makes the base request parse the reply as AliPayResultBean, which is why onSuccess can cast
    // the response to that type.
    this.beanClass = AliPayResultBean.class;
  }
  
  @Override
  public final void onFailure(int code, String message) {
    PayCallbackHolder holder = this.holder;
    // Example: code 500 and message "timeout" give "500:timeout", which the toast puts after the
    // pay-failed text and a colon.
    String msg = code + ":" + message;
    PayAction action = holder.action;
    action.outerHolder.loader.activity.getLoadingDialog().dismiss();
    CommonUtils.showShortToast(action.outerHolder.loader.activity, action.outerHolder.loader.activity.getResources().getString(R.string.pay_failed) + ":" + msg);
  }
  
  @Override
  public final void onSuccess(ResponseBean response) {
    AliPayResultBean payResult = (AliPayResultBean)response;
    this.holder.action.outerHolder.loader.activity.getLoadingDialog().dismiss();
    Handler handler = ThreadUtils.mainHandler;
    // The SDK pay call runs on the executor, not on the thread that delivered this reply; the task
    // gets this callback so it can reach the activity and the holders.
    ThreadUtils.ExecutorHolder.instance.execute(new AlipayPayTask(this, payResult));
  }
}
