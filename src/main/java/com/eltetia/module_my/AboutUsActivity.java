/*
 * About screen whose link opens the public registration site in the in-app web view. Each resume
 * also requests a native ad. Every slot that arrives replaces and destroys the one before it, so
 * at most one slot is held at a time, and that one is destroyed along with the screen.
 */
package com.eltetia.module_my;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.AdManager;
import app.ads.AdSlot2;

import com.cy.router.base.BaseActivity;
import com.cy.router.base.WebViewActivity;
import com.cy.router.sdk.request.NetworkRequest2;
import com.cy.router.sdk.request.RequestParams;
import com.cy.router.utils.DensityUtil;

import click.ClickAction;

public class AboutUsActivity extends BaseActivity {


    /**
     * The slot shown now, or null before the first delivery and after destroy.
     */
    public AdSlot2 adSlot;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        findViewById(R.id.tv_url).setOnClickListener(new ClickAction(this) {
            @Override
            public final void onClick() {
                startActivity(new Intent(AboutUsActivity.this, WebViewActivity.class)
                        .putExtra("INTENT_WEBVIEW_URL", "https://beian.miit.gov.cn")
                );
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager ads = AdManager.SingletonHolder.INSTANCE;
        RequestParams selfAdParam = new RequestParams();
        selfAdParam.type = "native";
        // Requested size is 328 by 273.33 dp, a 1.2 ratio; at density 3 that is 984 by 820 pixels.
        selfAdParam.widthRatio = DensityUtil.dp2px(this, 328f);
        selfAdParam.heightRatio = DensityUtil.dp2px(this, 273.33334f);
        ads.fetchAd(this, selfAdParam,
                new NetworkRequest2<AdSlot2>() {
                    {
                        // Instance initializer: the request gets the application context before
                        // fetchAd receives it.
                        context = AboutUsActivity.this.getApplicationContext();
                    }

                    @Override
                    public final void deliver(AdSlot2 adSlot) {
                        // onResume fetches again every time the screen returns, so the old slot is
                        // destroyed before the new one takes its place.
                        if (AboutUsActivity.this.adSlot != null) AboutUsActivity.this.adSlot.destroy2();
                        AboutUsActivity.this.adSlot = adSlot;
                        adSlot.show(AboutUsActivity.this,
                                (ViewGroup) AboutUsActivity.this.findViewById(R.id.layout_native),
                                null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The last shown slot is released together with the screen.
        if (adSlot != null) {
            adSlot.destroy2();
            adSlot = null;
        }
        super.onDestroy();
    }
}
