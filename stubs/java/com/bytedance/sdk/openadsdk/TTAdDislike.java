package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's dislike menu (see TTAdSdk): an express ad's "×" reports a choice here.
 */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
