package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the entry point of the ad SDK (Pangle, which no registry serves): a plain ad
 * service whose ads are placeholders marked "Ad". It must be started with an app id before loads
 * succeed.
 */
public final class TTAdSdk {
    static String appId;

    public static void init(Context context, String appId) {
        TTAdSdk.appId = appId;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
