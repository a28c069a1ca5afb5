/*
 * Shimmer page-load callback. It posts a get_vip_price request whose JSON body holds the app's
 * package name, and routes the reply to VIPPriceCallback.
 */
package com.eltetia.library_pay;

import android.content.Context;

import com.cy.router.bean.WXIdRequestBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.google.gson.Gson;
import network.ApiRequestFactory;
import com.cy.router.sdk.okhttpniubility.JsonRequest;

public final class VIPPriceLoader implements ShimmerLayoutSimple.PageLoadCallback {
  public final VIPActivity activity;
  
  public VIPPriceLoader(VIPActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onPageLoad(int page) {
    WXIdRequestBean requestBean = new WXIdRequestBean();
    requestBean.setPackageName(this.activity.getPackageName());
    JsonRequest requestConfig = ApiRequestFactory.create((Context)this.activity, "get_vip_price");
    // Gson serialises the request bean into the raw JSON body sent with the request.
    requestConfig.jsonBody = (new Gson())
      .toJson(requestBean);
    // Passes this loader as the first argument to enqueue; the callback keeps its own reference to
    // reach VIPActivity.
    requestConfig.enqueue(this, new VIPPriceCallback(this, (Context)this.activity));
  }
}
