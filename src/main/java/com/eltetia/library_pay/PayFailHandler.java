/*
 * Reports a failed payment. It closes the loading dialog reached through the PayAction's holders,
 * then shows a short toast made of the pay-failed text, a colon and the error message.
 */
package com.eltetia.library_pay;

import com.cy.router.utils.CommonUtils;

public final class PayFailHandler {
  public final PayAction listener;
  
  public PayFailHandler(PayAction listener) {
    this.listener = listener;
  }
  
  public final void onPayFailed(String errorMessage) {
    PayAction listener = this.listener;
    listener.outerHolder.loader.activity.getLoadingDialog().dismiss();
    CommonUtils.showShortToast(listener.outerHolder.loader.activity, listener.outerHolder.loader.activity.getResources().getString(R.string.pay_failed) + ":" + errorMessage);
  }
}
