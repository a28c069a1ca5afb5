/*
 * Holds the process-wide WeChat payment state and runs one order. It checks that the WeChat app is
 * installed, posts the order to the server and, on success, copies the returned fields into a
 * PayReq sent to the WeChat app. PayAction sets appContext and payCallback, and WxAppIdCallback
 * sets appId and wxApi; all must be set before pay is called. payCallback is cleared after each
 * failure so a finished payment's handler is not reused.
 */
package com.eltetia.library_pay;

import android.content.Context;

import com.cy.router.bean.ResponseBean;
import com.google.gson.Gson;
import com.eltetia.library_pay.bean.WXPayRequestBean;
import com.eltetia.library_pay.bean.WXPayResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import network.ApiRequestFactory;
import network.BaseParamsRequest;
import com.cy.router.sdk.okhttpniubility.JsonRequest;

public final class WxPayManager {
    public IWXAPI wxApi;
    public String appId;
    public Context appContext;
    public PayFailHandler payCallback;

    /**
     * The nested holder creates the single instance when it is first accessed.
     */
    public static final class InstanceHolder {
        public static final WxPayManager instance = new WxPayManager();
    }

    public void pay(WXPayRequestBean requestBean) {
        // Without the WeChat app no order is requested; the failure text comes from resources and
        // the handler is dropped.
        if (!wxApi.isWXAppInstalled()) {
            payCallback.onPayFailed(appContext.getResources().getString(R.string.no_wx_app));
            payCallback = null;
            return;
        }

        JsonRequest requestConfig = ApiRequestFactory.create(appContext, "getOrderStr_wx");
        requestConfig.jsonBody = new Gson().toJson(requestBean);
        requestConfig.enqueue(this, new BaseParamsRequest(appContext, WXPayResultBean.class) {
            @Override
            public void onFailure(int code, String errorMsg) {
                // Code and message are joined with no separator here, unlike the "code:message"
                // form in WxAppIdCallback.
                String msg = code + "" + errorMsg;
                if (payCallback != null)
                    payCallback.onPayFailed(msg);
                payCallback = null;
            }

            @Override
            public void onSuccess(ResponseBean object) {
                WXPayResultBean vo = (WXPayResultBean) object;
                // The loading dialog is reached through the handler's chain back to the activity.
                // If the handler was already cleared, it is not dismissed here.
                if (payCallback != null)
                    payCallback.listener.outerHolder.loader.activity.getLoadingDialog().dismiss();
                // Every PayReq field is copied unchanged from the server's order response before
                // the request is handed to the WeChat API.
                PayReq req = new PayReq();
                req.appId = vo.getData().getAppId();
                req.partnerId = vo.getData().getPartnerId();
                req.prepayId = vo.getData().getPrepayId();
                req.packageValue = vo.getData().getPackageValue();
                req.nonceStr = vo.getData().getNonceStr();
                req.timeStamp = vo.getData().getTimeStamp();
                req.sign = vo.getData().getSign();
                wxApi.sendReq(req);
            }
        });
    }
}
