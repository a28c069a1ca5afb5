/*
 * Dislike callback for a NativeAd: cancelling the dislike menu and choosing an option both destroy
 * the holder, which clears its container; showing the menu does nothing.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class NativeDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final NativeAd holder;

    public NativeDislikeCallback(NativeAd nativeAd) {
        this.holder = nativeAd;
    }

    @Override
    public final void onCancel() {
        this.holder.destroy2();
    }

    @Override
    public final void onSelected(int index, String option, boolean enforce) {
        this.holder.destroy2();
    }

    @Override
    public final void onShow() {
    }
}
