/*
 * The listener is captured at show time, and a destroyed mediation manager suppresses the whole
 * sequence; onRewardVerify, onVideoComplete and onSkippedVideo are never called.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's reward video (see TTAdSdk): showing it plays nothing and reports the
 * video shown, its reward arrived but never verified, then the video closed.
 */
public final class TTRewardVideoAd {
    private final MediationManager mediationManager = new MediationManager();
    private RewardAdInteractionListener listener;

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener listener = this.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mediationManager.destroyed || listener == null) return;
            listener.onAdShow();
            listener.onRewardArrived(false, 0, new Bundle());
            listener.onAdClose();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean rewardVerify, int rewardAmount, Bundle rewardBundle);

        void onSkippedVideo();
    }
}
