/*
 * Receives the reward video requested for "video_reward". Delivery waits for the cached callback
 * that carries the ad. When that ad and its mediation manager are both present, the ad is wrapped
 * in a RewardVideoAdHolder, registered with ContainerAdUtils, stored in AdRequest.ad and
 * delivered. Load errors report code 70 with the SDK code and message and log a failure.
 */
package app.ad;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cy.router.sdk.request.ContainerAdUtils;
import com.cy.router.sdk.request.RequestParams;

import app.ads.ErrorMessages;
import app.ads.RetryCallback;
import app.stats.TimeFormat;
import app.model.ResponseListener;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final AdRequest adRequest;
    public final RetryCallback callback;
    public final ResponseListener request;

    public RewardVideoLoadListener(AdRequest adRequest, RetryCallback callback, ResponseListener response) {
        this.adRequest = adRequest;
        this.callback = callback;
        this.request = response;
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        String msg = ErrorMessages.getMessage(70) + ":" + errorCode + ":" + errorMsg;
        callback.onError(70, msg);
        TimeFormat.logFailure(adRequest.activity, ((RequestParams) request.params).getType());
    }

    /**
     * Loading alone delivers nothing; the ad is handed on only once it is cached.
     */
    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
    }

    @Override
    public final void onRewardVideoCached() {
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
        // A null ad or mediation manager produces neither a delivery nor an error callback.
        if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null) {
            ComponentActivity componentActivity = this.adRequest.activity;
            RewardVideoAdHolder holder = new RewardVideoAdHolder();
            holder.ad = rewardVideoAd;
            ContainerAdUtils.register(componentActivity, holder);
            this.adRequest.ad = holder;
            this.callback.deliver(holder);
            TimeFormat.logEvent(this.adRequest.activity, ((RequestParams) this.request.params).getType(), "request_success");
        }
    }
}
