/*
 * Dislike callback for a DialogAd: cancelling the dislike menu and picking an option both destroy
 * the holder, which dismisses its dialog; showing the menu does nothing.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DialogDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final DialogAd holder;

    public DialogDislikeCallback(DialogAd dialogAd) {
        this.holder = dialogAd;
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
