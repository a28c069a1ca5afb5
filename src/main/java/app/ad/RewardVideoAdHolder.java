/*
 * Holds a cached reward video and plays it. show remembers the ThumbnailCallback, attaches a
 * reward listener and starts playback on the activity. A verified reward calls onRelease on that
 * callback, and each reward arrival ends in destroy2, which notifies detach, destroys the
 * mediation manager and clears the fields.
 */
package app.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads.AdSlot2;
import app.album.picker.ThumbnailCallback;
import app.stats.TimeFormat;

public final class RewardVideoAdHolder extends AdSlot2 {
    public TTRewardVideoAd ad;
    public ThumbnailCallback listener;

    @Override
    public final void destroy2() {
        ThumbnailCallback thumbnailCallback = this.listener;
        if (thumbnailCallback != null) {
            thumbnailCallback.onDetach();
        }
        TTRewardVideoAd rewardVideoAd = this.ad;
        if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null) {
            this.ad.getMediationManager().destroy();
        }
        this.ad = null;
        this.listener = null;
    }

    @Override
    public final void load() {
        ThumbnailCallback thumbnailCallback = this.listener;
        if (thumbnailCallback != null) {
            thumbnailCallback.onAttach();
        }
    }

    @Override
    public final void show(ComponentActivity activity, ViewGroup viewGroup, ThumbnailCallback thumbnailCallback) {
        // ad must be non-null here: the load listener sets it before delivering, and destroy2
        // clears it, so calling show after destroy2 would dereference null.
        this.listener = thumbnailCallback;
        this.ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public final void onAdClose() { }

            @Override
            public final void onAdShow() { }

            @Override
            public final void onAdVideoBarClick() { }

            @Override
            public final void onRewardArrived(boolean rewardVerify, int rewardAmount, Bundle rewardBundle) {
                // Only a verified reward triggers the release; an unverified arrival still
                // destroys the holder.
                if (rewardVerify) {
                    if (thumbnailCallback != null) {
                        thumbnailCallback.onRelease();
                    }
                }
                destroy2();
            }

            @Override
            public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) { }

            @Override
            public final void onSkippedVideo() { }

            @Override
            public final void onVideoComplete() { }

            @Override
            public final void onVideoError() { }
        });
        // The reward listener is set before playback starts, so it is in place for the reward
        // callback.
        this.ad.showRewardVideoAd(activity);
        TimeFormat.logEvent(activity, "video_reward", "show");
    }
}
