/*
 * Runs the Alipay SDK payment for the server's order string on a background thread, then closes
 * the loading dialog once the task has finished.
 */
package com.eltetia.library_pay;

import com.alipay.sdk.app.PayTask;
import com.cy.router.utils.ThreadUtils;
import com.eltetia.library_pay.bean.AliPayResultBean;

public final class AlipayPayTask extends ThreadUtils.BackgroundTask<Object> {
  public final AlipayPayCallback callback;
  
  public final AliPayResultBean payResult;
  
  public AlipayPayTask(AlipayPayCallback callback, AliPayResultBean aliPayResultBean) {
    this.callback = callback;
    this.payResult = aliPayResultBean;
  }
  
  @Override
  public final Object doInBackground() {
    (new PayTask(this.callback.activity)).payV2(this.payResult.getData().getOrderInfo(), true);
    return null;
  }
  
  @Override
  public final void onPostExecute(Object result) {
    // Closes the same loading dialog, reached through the callback's holder chain.
    this.callback.holder.action.outerHolder.loader.activity.getLoadingDialog().dismiss();
  }
}
