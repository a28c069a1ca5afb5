/*
 * Starts a VIP purchase when the pay button is tapped. Until the agreement box is checked it only
 * shakes the agreement row. Once checked, it shows the loading dialog, builds an order description
 * and sends either a WeChat or an Alipay order, depending on the checked radio button. The WeChat
 * path uses the shared WxPayManager singleton and first fetches the app id if no API object exists
 * yet. The Alipay path posts the order to the server directly. Both paths add a lifecycle observer
 * to the activity.
 */
package com.eltetia.library_pay;

import android.content.Context;
import android.content.res.Resources;

import com.cy.router.utils.AnimUtils;
import com.cy.router.utils.AppVersion;
import com.cy.router.utils.DensityUtil;
import com.google.gson.Gson;
import com.eltetia.library_login_share.LoginSession;
import com.eltetia.library_pay.bean.AliPayRequestBean;
import com.eltetia.library_pay.bean.VIPPriceBean;
import com.eltetia.library_pay.bean.WXPayRequestBean;

import network.ApiRequestFactory;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import click.ClickAction;

public final class PayAction extends ClickAction {
    public final VIPPriceCallback outerHolder;
    public final VIPPriceBean priceBean;

    public PayAction(VIPPriceCallback holder, VIPPriceCallback listener, VIPPriceBean priceBean) {
        super(listener);
        this.outerHolder = holder;
        this.priceBean = priceBean;
    }

    @Override
    public void onClick() {
        final VIPPriceLoader loader = outerHolder.loader;
        final VIPActivity activity = loader.activity;
        // Nothing is sent and no dialog is shown while the agreement is unchecked; the 10 dp shake
        // is the only feedback.
        if (!activity.agreeCheckBox.isChecked()) {
            AnimUtils.shake(activity.agreeLayout, DensityUtil.dp2px(activity, 10f));
            return;
        }
        activity.getLoadingDialog().show();
        // Marks on the activity that a payment is under way, before either request goes out.
        activity.queryingOrder = true;
        final String appName = AppVersion.getAppName(activity);
        final Resources resources = activity.getResources();
        // The description is the app name, the VIP label, then either the forever label, when
        // months equals the price data's forever-month value, or the month count followed by the
        // month label. For example, with 3 months it reads name, label, then "3" plus the month
        // string.
        final String body = appName + " " +
                resources.getString(R.string.vip_huiyuan) + " " +
                (activity.months == priceBean.getData().getForeverMonths() ? resources.getString(R.string.yongjiu) : activity.months + resources.getString(R.string.month));
        if (activity.payTypeGroup.getCheckedRadioButtonId() == R.id.rb_wx) {
            WXPayRequestBean params = new WXPayRequestBean();
            params.setPackageName(activity.getPackageName());
            // Initialises the login session from the activity before its stored response is read
            // for the user id; the Alipay branch does the same.
            LoginSession.init(activity);
            params.setUserId(LoginSession.getLoginResponse().getData().getUserId());
            params.setMonths(activity.months);
            params.setPriceCents(activity.priceCents);
            params.setPrice(activity.price);
            params.setBody(body);
            // The singleton's context and failure handler are replaced on every WeChat payment, so
            // only the latest handler receives results.
            WxPayManager manager = WxPayManager.InstanceHolder.instance;
            PayFailHandler callback = new PayFailHandler(this);
            manager.appContext = activity.getApplicationContext();
            manager.payCallback = callback;
            activity.getLifecycle().addObserver(new WxPayLifecycleObserver(activity));
            // wxApi stays null until WxAppIdCallback creates it. That callback then calls pay
            // itself, so this branch must return here rather than fall through to pay.
            if (manager.wxApi == null) {
                // The WeChat app id is fetched from the server before the first payment
                Context context = manager.appContext;
                ApiRequestFactory.requestWxAppId(context, new WxAppIdCallback(context, params, callback));
                return;
            }
            manager.pay(params);
        } else {
            AliPayRequestBean requestBean = new AliPayRequestBean();
            requestBean.setPackageName(activity.getPackageName());
            LoginSession.init(activity);
            requestBean.setUserId(LoginSession.getLoginResponse().getData().getUserId());
            requestBean.setMonths(activity.months);
            requestBean.setPrice(activity.price);
            requestBean.setBody(body);
            final PayCallbackHolder holder = new PayCallbackHolder(this);
            activity.getLifecycle().addObserver(new AliPayLifecycleObserver(activity));
            // The Alipay order goes to the "getOrderStr_ali" endpoint with the request bean as its
            // JSON body, tagged with the activity's hash code.
            JsonRequest requestConfig = ApiRequestFactory.create(activity, "getOrderStr_ali");
            requestConfig.jsonBody = new Gson().toJson(requestBean);
            requestConfig.enqueue(activity.hashCode(), new AlipayPayCallback(activity, holder, activity));
        }
    }
}
