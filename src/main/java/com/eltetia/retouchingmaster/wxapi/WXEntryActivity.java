/*
 * Receives WeChat login results. The SDK's handleIntent routes each incoming intent to onReq or
 * onResp on this activity. onResp either reports a failure to the pending LoginFlow or exchanges
 * the returned authorization code for an access token. Shared state lives in the
 * WeChatLoginManager singleton, which supplies the API handle, the app credentials and the current
 * flow.
 */
package com.eltetia.retouchingmaster.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cy.router.sdk.okhttpniubility.FormRequest;
import com.eltetia.library_login_share.AccessTokenCallback;
import com.eltetia.library_login_share.LoginFlow;
import com.eltetia.library_login_share.WeChatLoginManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Map;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        IWXAPI wxApi2 = WeChatLoginManager.Holder.instance.api;
        if(wxApi2 != null) {
            wxApi2.handleIntent(intent, this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent just delivered to
        // this reused activity.
        setIntent(intent);
        IWXAPI wxApi = WeChatLoginManager.Holder.instance.api;
        if(wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
    }

    @Override
    public final void onReq(BaseReq baseReq) {}

    @Override
    public final void onResp(BaseResp resp) {
        WeChatLoginManager instance = WeChatLoginManager.Holder.instance;
        // Any nonzero errCode counts as a failure. The message joins the code and the text with a
        // colon, so errCode -4 with a null errStr gives "-4:null".
        if (resp.errCode != 0){
            LoginFlow loginFlow = instance.flow;
            if(loginFlow != null) {
                loginFlow.onLoginFailed(resp.errCode + ":" + resp.errStr);
            }
            // Clearing the flow stops a later response from reporting to a login that has already
            // ended.
            instance.flow = null;
        } else {
            FormRequest formRequest = new FormRequest();
            formRequest.url = "https://api.weixin.qq.com/sns/oauth2/access_token";
            //获取微信 access_token
            Map<String, Object> param = formRequest.params;
            param.put("appid", instance.appId);
            param.put("secret", instance.secret);
            // The cast relies on successful responses here being SendAuth replies that carry the
            // authorization code.
            param.put("code", ((SendAuth.Resp) resp).code);
            param.put("grant_type", "authorization_code");
            formRequest.enqueue(instance, new AccessTokenCallback(instance.context));
        }
        // The activity closes after either branch; the token request continues through its own
        // callback.
        finish();
    }
}
