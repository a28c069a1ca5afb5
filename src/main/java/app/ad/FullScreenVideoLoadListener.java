/*
 * Receives the full-screen video requested for the "inter" type. Delivery waits for the cached
 * callback that carries the ad. When that ad and its mediation manager are both present, the ad is
 * wrapped in a VideoAdHolder, registered with ContainerAdUtils, stored in AdRequest.ad and
 * delivered. Load errors report code 70 and log a failure.
 */
package app.ad;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cy.router.sdk.request.ContainerAdUtils;
import com.cy.router.sdk.request.RequestParams;

import app.ads.ErrorMessages;
import app.ads.RetryCallback;
import app.stats.TimeFormat;
import app.video.VideoAdHolder;
import app.model.ResponseListener;

public final class FullScreenVideoLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final AdRequest adRequest;
    public final RetryCallback callback;
    public final ResponseListener request;

    public FullScreenVideoLoadListener(AdRequest adRequest, RetryCallback callback, ResponseListener response) {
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
     * Nothing happens at load time; the ad is used only once the cached callback arrives.
     */
    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
    }

    @Override
    public final void onFullScreenVideoCached() {
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
        // If the ad or its mediation manager is null, neither a delivery nor an error callback
        // happens.
        if (fullScreenVideoAd != null && fullScreenVideoAd.getMediationManager() != null) {
            ComponentActivity componentActivity = this.adRequest.activity;
            VideoAdHolder videoAd = new VideoAdHolder(1);
            videoAd.ad = fullScreenVideoAd;
            ContainerAdUtils.register(componentActivity, videoAd);
            this.adRequest.ad = videoAd;
            this.callback.deliver(videoAd);
            TimeFormat.logEvent(this.adRequest.activity, ((RequestParams) this.request.params).getType(), "request_success");
        }
    }
}
