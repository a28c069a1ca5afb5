/*
 * Vertical sliding menu that loads a native ad when it switches on and releases the held ad slot
 * when it switches off.
 */
package com.cy.router.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.activity.ComponentActivity;

import app.ads.AdManager;
import app.ads.AdSlot2;

import com.cy.router.sdk.request.RequestParams;
import com.cy.router.utils.DensityUtil;
import com.cy.slidemenuvertical.SlidingMenuVertical;

public class SlidingMenuVerticalAd extends SlidingMenuVertical {

    public AdSlot2 closeListener;

    /**
     * Static so the switch listener can call it for a given menu; the result goes to
     * VerticalAdLoadCallback along with the menu and the activity.
     */
    public static void loadNativeAd(SlidingMenuVerticalAd ad, ComponentActivity activity) {
        AdManager instance = AdManager.SingletonHolder.INSTANCE;
        RequestParams params = new RequestParams();
        params.type = "native";
        // The requested size is 328 by about 273.3 dp, converted to pixels for this device.
        params.widthRatio = DensityUtil.dp2px(activity, 328.0F);
        params.heightRatio = DensityUtil.dp2px(activity, 273.33334F);
        instance.fetchAd(activity, params, new VerticalAdLoadCallback(ad, activity, activity));
    }

    public void setOnSwitchListener(ComponentActivity activity) {
        setOnSwitchListener(new OnSwitchListener() {
            @Override
            public final void onSwitch(boolean z) {
                SlidingMenuVerticalAd ad = SlidingMenuVerticalAd.this;
                if (z) {
                    SlidingMenuVerticalAd.loadNativeAd(ad, activity);
                    return;
                }
                AdSlot2 closeListener = ad.closeListener;
                if (closeListener != null) {
                    closeListener.destroy2();
                }
            }
        });
    }

    public SlidingMenuVerticalAd(Context context) {
        super(context);
    }

    /**
     * Only this XML constructor applies these two settings; a menu built in code keeps the
     * parent's defaults.
     */
    public SlidingMenuVerticalAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAmbit_scroll(0);
        setTopSlide(false);
    }
}
