package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ sign-in SDK's user-info call: for a signed-in session it answers, on the
 * main thread, a plain profile {nickname, figureurl_qq_2, gender} with a nickname made from the
 * openid and no picture; without a session it reports an error.
 */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        if (token.openId == null) {
            listener.onError(new UiError(100030, "not signed in", null));
            return;
        }
        final JSONObject profile = new JSONObject();
        try {
            profile.put("nickname", "QQ" + token.openId.substring(0, 6));
            profile.put("figureurl_qq_2", "");
            profile.put("gender", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(profile);
            }
        });
    }
}
