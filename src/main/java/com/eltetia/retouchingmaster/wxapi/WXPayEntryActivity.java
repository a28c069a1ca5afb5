/*
 * Receives WeChat payment results. handleIntent routes each incoming intent to onReq or onResp,
 * and onResp reacts only to pay-type responses, using the payCallback held by the WxPayManager
 * singleton. A failure is reported through onPayFailed, and a cancel dismisses the loading dialog
 * and shows a toast. Any other code takes no action here.
 */
package com.eltetia.retouchingmaster.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cy.router.utils.CommonUtils;
import com.eltetia.library_pay.PayFailHandler;
import com.eltetia.library_pay.R;
import com.eltetia.library_pay.VIPPriceCallback;
import com.eltetia.library_pay.WxPayManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WxPayManager instance = WxPayManager.InstanceHolder.instance;
        Intent intent = getIntent();
        IWXAPI wxApi2 = instance.wxApi;
        if(wxApi2 != null) {
            wxApi2.handleIntent(intent, this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Storing the new intent keeps getIntent current when the activity is reused.
        setIntent(intent);
        IWXAPI wxApi2 = WxPayManager.InstanceHolder.instance.wxApi;
        if(wxApi2 != null) {
            wxApi2.handleIntent(intent, this);
        }
    }

    @Override
    public final void onReq(BaseReq baseReq) {}

    @Override
    public final void onResp(BaseResp baseResp) {
        WxPayManager instance = WxPayManager.InstanceHolder.instance;
        // Responses of other types skip the switch, but they still clear the callback and close
        // the activity below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayFailHandler payFailHandler;
            switch (baseResp.errCode) {
                case -1:
                    //支付失败
                    payFailHandler = instance.payCallback;
                    if(payFailHandler != null) {
                        // The code and the text are concatenated directly, so errCode -1 with
                        // errStr "x" gives "-1x".
                        payFailHandler.onPayFailed(baseResp.errCode + "" + baseResp.errStr);
                    }
                    break;
                case -2:
                    payFailHandler = instance.payCallback;
                    if(payFailHandler != null){
                        //取消支付
                        VIPPriceCallback priceCallback = payFailHandler.listener.outerHolder;
                        // The cancel path reaches the price loader's activity through the
                        // handler's listener chain and dismisses its loading dialog before the
                        // toast is shown.
                        priceCallback.loader.activity.getLoadingDialog().dismiss();
                        AppCompatActivity activity = priceCallback.loader.activity;
                        CommonUtils.showShortToast(activity, activity.getResources().getString(R.string.pay_canceled));
                    }
                    break;
            }
        }
        // The callback is cleared after every response, so a later result is not delivered to a
        // payment that has already ended.
        instance.payCallback = null;
        finish();
    }
}
