package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.cy.router.utils.PreferenceHelper;
import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the QQ sign-in SDK's entry point (Tencent Open SDK), which no registry serves: a
 * plain sign-in. login completes on the main thread with an identity for this install, its openid
 * derived from the app id and the app's stored "uuid"; setAccessToken/setOpenId make the session,
 * logout clears it. No QQ app or server is involved, so no activity result ever comes back.
 */
public class Tencent {
    private static boolean permissionGranted;
    private final String appId;
    private final Context context;
    private String accessToken;
    private String openId;
    private long expiresAt;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context.getApplicationContext());
    }

    /** The user's consent to the SDK's privacy terms; login refuses without it. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expiresAt;
    }

    /** Answers {openid, access_token, expires_in} as QQ's login reply does. */
    public int login(Activity activity, String scope, final IUiListener listener) {
        if (!permissionGranted) {
            listener.onError(new UiError(-1, "permission not granted", null));
            return -1;
        }
        PreferenceHelper.initPreferences(context);
        String uuid = PreferenceHelper.preferences.getString("uuid", "");
        final JSONObject reply = new JSONObject();
        try {
            reply.put("openid", UUID.nameUUIDFromBytes((appId + uuid).getBytes()).toString().replace("-", "").toUpperCase());
            reply.put("access_token", UUID.randomUUID().toString().replace("-", ""));
            reply.put("expires_in", "7776000");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(reply);
            }
        });
        return 0;
    }

    public void logout(Context context) {
        accessToken = null;
        openId = null;
        expiresAt = 0;
    }

    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
        expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public QQToken getQQToken() {
        return new QQToken(isSessionValid() ? openId : null);
    }
}
