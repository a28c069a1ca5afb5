/*
 * Handles the response of a request that yields a LoginResponseBean while a query-order dialog is
 * open. A failure leaves the dialog open with a restart message and tells the callback. A success
 * saves the response and, for a VIP or SVIP account, shows a toast, dispatches a router event and
 * finishes the callback's activity. Either way, a success then closes the dialog and tells the
 * callback.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.cy.router.base.SingleInstanceRouter;
import com.cy.router.bean.ResponseBean;
import com.cy.router.utils.CommonUtils;
import com.google.gson.Gson;
import com.eltetia.library_login_share.LoginSession;
import com.eltetia.library_login_share.bean.LoginResponseBean;
import com.eltetia.library_pay.QueryOrderCallback;
import com.eltetia.library_pay.R;
import com.eltetia.library_pay.dialog.DialogQueryOrder;

import network.BaseParamsRequest;

public final class VipUpgradeCallback extends BaseParamsRequest {
    public final QueryOrderCallback callback;
    public final DialogQueryOrder order;

    public VipUpgradeCallback(DialogQueryOrder dialogQueryOrder, Context context, QueryOrderCallback queryOrderCallback) {
        super(context, LoginResponseBean.class);
        this.order = dialogQueryOrder;
        this.callback = queryOrderCallback;
    }

    @Override
    public final void onFailure(int code, String message) {
        DialogQueryOrder dialogQueryOrder = this.order;
        // The dialog stays open; only its shimmer text changes to the failure string.
        dialogQueryOrder.tvShimmer.setText(dialogQueryOrder.getContext().getResources().getString(R.string.query_order_fail_restart));
        this.callback.onFailed();
    }

    @Override
    public final void onSuccess(ResponseBean responseBean) {
        LoginResponseBean loginResponseBean = (LoginResponseBean) responseBean;
        // queue is the inherited field cast to Context, and LoginSession needs it before its
        // editor is used.
        LoginSession.init((Context) this.queue);
        try {
            // Stores the whole response as JSON under a fixed key. commit writes synchronously,
            // and any exception is dropped so the flow continues.
            LoginSession.prefsEditor.putString("dg-35fd354g453y45uth--", new Gson().toJson(loginResponseBean)).commit();
        } catch (Exception unused) {
        }
        Dialog dialog = this.order;
        // Either flag counts as an upgrade.
        if (((LoginResponseBean.DataBean) loginResponseBean.getData()).isVip() || ((LoginResponseBean.DataBean) loginResponseBean.getData()).isSvip()) {
            CommonUtils.showShortToast(dialog.getContext(), dialog.getContext().getResources().getString(R.string.vip_upgrade_success));
            QueryOrderCallback queryOrderCallback = this.callback;
            SingleInstanceRouter.InstanceHolder.instance.dispatch(new Object(), "dfd-o-4-f-4-f--fg43tr-g");
            queryOrderCallback.activity.finish();
        }
        // Runs for non-VIP results too, so a success closes the dialog in every case.
        dialog.dismiss();
        this.callback.onSuccess();
    }
}
