/*
 * Performs the logout and account deregistration actions for the fragment held by its
 * SettingClickListener. Logout hands off directly to MyFragment.logout. Deregistration shows a
 * loading dialog and posts the logged-in user's object id as JSON to the "diregister" request.
 * Both outcomes dismiss that dialog first. Failure then shows a toast with the error code and
 * message, and success shows a toast and logs out.
 */
package com.eltetia.module_my;

import com.cy.router.base.BaseFragment;
import com.cy.router.bean.DiregisterRequestBean;
import com.cy.router.bean.DiregisterResponseBean;
import com.cy.router.bean.ResponseBean;
import com.cy.router.dialog.DialogLoading;
import com.cy.router.utils.CommonUtils;
import com.google.gson.Gson;
import com.eltetia.library_login_share.LoginSession;
import network.ApiRequestFactory;
import network.BaseParamsRequest;
import com.cy.router.sdk.okhttpniubility.JsonRequest;

public final class SettingActionHandler implements SettingActivity.SettingActionCallback {
    public final SettingClickListener host;

    public SettingActionHandler(SettingClickListener host) {
        this.host = host;
    }

    @Override
    public final void logout() {
        MyFragment.logout(host.fragment);
    }

    @Override
    public final void diregister() {
        BaseFragment f = host.fragment;
        // The loading dialog is created lazily and kept on the fragment, so later requests reuse
        // the same instance and the callbacks below dismiss it.
        if (f.loadingDialog == null) {
            f.loadingDialog = new DialogLoading(f.activity);
        }
        f.loadingDialog.show();

        DiregisterRequestBean requestBean = new DiregisterRequestBean();
        BaseFragment fragment = host.fragment;
        // The session is initialised with the activity before the login response is read, and its
        // object id names the account to deregister.
        LoginSession.init(fragment.activity);
        requestBean.objectId = LoginSession.getLoginResponse().getData().getObjectId();

        JsonRequest request = ApiRequestFactory.create(fragment.activity, "diregister");
        request.jsonBody = new Gson().toJson(requestBean);
        request.enqueue(this, new BaseParamsRequest(fragment.activity, DiregisterResponseBean.class) {
            @Override
            public final void onFailure(int errorCode, String msg) {
                BaseFragment f = host.fragment;
                // A new dialog is created only if the field is null, so dismiss always has an
                // instance to act on.
                if (f.loadingDialog == null) {
                    f.loadingDialog = new DialogLoading(f.activity);
                }
                f.loadingDialog.dismiss();

                SettingClickListener t = host;
                // The localized failure text is followed by the code and message, as in the text,
                // then "500:msg".
                t.fragment.showToast(t.fragment.getResources().getString(com.eltetia.library_login_share.R.string.diregister_fail) + errorCode + ":" + msg);
            }

            @Override
            public final void onSuccess(ResponseBean bean) {
                BaseFragment f = host.fragment;
                if (f.loadingDialog == null) {
                    f.loadingDialog = new DialogLoading(f.activity);
                }
                f.loadingDialog.dismiss();

                SettingClickListener t = host;
                MyFragment myFragment = t.fragment;
                // The success toast comes before logout, while the fragment's activity is still
                // reachable through myFragment.
                CommonUtils.showShortToast(myFragment.activity, myFragment.getResources().getString(R.string.diregister_success));
                MyFragment.logout(t.fragment);
            }
        });
    }
}
