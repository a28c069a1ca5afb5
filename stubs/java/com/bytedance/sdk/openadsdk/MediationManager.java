package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's manager of a loaded video (see TTAdSdk): destroy releases the video,
 * which then no longer shows.
 */
public final class MediationManager {
    boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
