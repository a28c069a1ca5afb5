/*
 * Holds one full-screen video ad and its listener through a short lifecycle. show stores the
 * listener, registers a close handler that calls destroy2, plays the ad on the activity and logs
 * an "inter" "show" event. load only tells the listener it is attached. destroy2 tells the
 * listener it is detached, destroys the ad's mediation manager and clears both fields.
 */
package app.video;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads.AdSlot2;
import app.album.picker.ThumbnailCallback;
import app.stats.TimeFormat;

/**
 * Holds a cached full-screen video (the "inter" ad). It is played through the ad SDK, not placed
 * in a container, and closing it ends the holder.
 */
public final class VideoAdHolder extends AdSlot2 {
    public final int kind;
    public TTFullScreenVideoAd ad;
    public ThumbnailCallback listener;

    public VideoAdHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void destroy2() {
        // The field is read into a local so that the null check and the call use the same
        // reference.
        ThumbnailCallback thumbnailCallback = this.listener;
        if (thumbnailCallback != null) {
            thumbnailCallback.onDetach();
        }
        TTFullScreenVideoAd videoAd = this.ad;
        if (videoAd != null && videoAd.getMediationManager() != null) {
            videoAd.getMediationManager().destroy();
        }
        // With both fields cleared, a second destroy2 finds nothing and does nothing.
        this.ad = null;
        this.listener = null;
    }

    @Override
    public final void load() {
        // Until show sets a listener, load does nothing.
        ThumbnailCallback thumbnailCallback = this.listener;
        if (thumbnailCallback != null) {
            thumbnailCallback.onAttach();
        }
    }

    @Override
    public final void show(ComponentActivity activity, ViewGroup viewGroup, ThumbnailCallback thumbnailCallback) {
        // The listener is stored before the ad can close, because onAdClose goes through destroy2,
        // which reports onDetach to it.
        this.listener = thumbnailCallback;
        this.ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public final void onAdShow() { }

            @Override
            public final void onAdVideoBarClick() { }

            @Override
            public final void onAdClose() {
                destroy2();
            }

            @Override
            public final void onVideoComplete() { }

            @Override
            public final void onSkippedVideo() { }
        });
        // The ad field must be set before show, since it is used here with no null check.
        this.ad.showFullScreenVideoAd(activity);
        TimeFormat.logEvent(activity, "inter", "show");
    }
}
