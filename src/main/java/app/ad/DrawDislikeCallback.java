/*
 * Dislike callback for a DrawAdHolder: cancelling the dislike menu and choosing an option both
 * destroy the holder, which clears its container; showing the menu does nothing.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DrawDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final DrawAdHolder holder;

    public DrawDislikeCallback(DrawAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCancel() {
        holder.destroy2();
    }

    @Override
    public final void onSelected(int index, String option, boolean enforce) {
        holder.destroy2();
    }

    @Override
    public final void onShow() {
    }
}
