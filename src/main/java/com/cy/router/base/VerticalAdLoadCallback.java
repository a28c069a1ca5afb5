/*
 * Receives a loaded ad slot for a SlidingMenuVerticalAd, makes it the ad's current slot and shows
 * it inside the ad's layout_ad container. When the shown slot reports onAttach, it starts another
 * native ad load for the same ad and activity. onDetach does nothing.
 */
package com.cy.router.base;

import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;

import app.ads.AdSlot2;
import app.album.picker.ThumbnailCallback;

import com.cy.router.R;
import com.cy.router.sdk.request.NetworkRequest2;

public final class VerticalAdLoadCallback extends NetworkRequest2<AdSlot2> {
    public final SlidingMenuVerticalAd ad;
    public final ComponentActivity activity;

    public VerticalAdLoadCallback(SlidingMenuVerticalAd ad, ComponentActivity context, ComponentActivity activity) {
        super(context);
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public void deliver(AdSlot2 adSlot) {
        // Destroys the previous slot before replacing it, so the ad never holds two live slots.
        if (ad.closeListener != null)
            ad.closeListener.destroy2();
        ad.closeListener = adSlot;
        RelativeLayout layoutAd = ad.findViewById(R.id.layout_ad);
        adSlot.show(activity, layoutAd, new ThumbnailCallback() {
            @Override
            public void onDetach() {

            }

            @Override
            public void onAttach() {
                SlidingMenuVerticalAd.loadNativeAd(ad, activity);
            }
        });
    }
}
