/*
 * Handles the server's reply to the WeChat app-id request made before the first payment. On
 * success it stores the id in WxPayManager, creates and registers the WeChat API object and
 * resumes the pending payment. On failure it reports "code:message" and clears the manager's
 * handler.
 */
package com.eltetia.library_pay;

import android.content.Context;

import com.cy.router.bean.ResponseBean;
import com.cy.router.bean.WXIdResultBean;
import com.eltetia.library_pay.bean.WXPayRequestBean;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import network.BaseParamsRequest;

public final class WxAppIdCallback extends BaseParamsRequest {
    public final WXPayRequestBean request;
    public final PayFailHandler payCallback;

    public WxAppIdCallback(Context context, WXPayRequestBean request, PayFailHandler callback) {
        super(context, WXIdResultBean.class);
        this.request = request;
        this.payCallback = callback;
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        String res = code + ":" + errorMsg;
        payCallback.onPayFailed(res);
        // Clearing the handler stops this payment's handler from being used again after it has
        // already been told of the failure.
        WxPayManager.InstanceHolder.instance.payCallback = null;
    }

    @Override
    public void onSuccess(ResponseBean object) {
        WXIdResultBean vo = (WXIdResultBean) object;
        String appId = vo.getData().getAppId();
        WxPayManager manager = WxPayManager.InstanceHolder.instance;
        manager.appId = appId;
        // Once wxApi is set, later payments skip the app-id fetch and call pay directly.
        manager.wxApi = WXAPIFactory.createWXAPI(manager.appContext.getApplicationContext(), manager.appId, true);
        manager.wxApi.registerApp(manager.appId);
        manager.pay(request);
    }
}
