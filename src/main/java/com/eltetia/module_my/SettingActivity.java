/*
 * Settings screen with logout and account deregistration items, plus a native ad that is reloaded
 * on each resume. Both items share one question dialog, and each tap sets the dialog's title and
 * matching confirm listener. The nativeAd field holds the ad on screen, so each delivery destroys
 * the previous ad and onDestroy releases the last one.
 */
package com.eltetia.module_my;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.AdSlot2;
import click.ClickAction;
import com.cy.router.base.BaseActivity;
import com.cy.router.dialog.DialogAsk;
import com.cy.router.sdk.request.NetworkRequest2;
import com.cy.router.sdk.request.RequestParams;
import com.cy.router.utils.DensityUtil;

public class SettingActivity extends BaseActivity {
    public AdSlot2 nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // 登出按钮的点击事件
        findViewById(R.id.layout_logout).setOnClickListener(new ClickAction(this) {
            @Override
            public final void onClick() {
                SettingActivity activity = SettingActivity.this;
                // askDialog is built once per activity and shared by both items, and each tap
                // overwrites its title and confirmListener, so confirming acts on the item tapped
                // last.
                if (activity.askDialog == null) {
                    activity.askDialog = new DialogAsk(activity);
                }
                DialogAsk dialog = activity.askDialog;
                String title = activity.getResources().getString(R.string.logout_confirm);
                ((TextView) dialog.findViewById(com.cy.router.R.id.tv_title)).setText(title);
                dialog.confirmListener = new LogoutConfirmListener(activity);
                dialog.show();
            }
        });
        // 注销账号的点击事件
        findViewById(R.id.layout_diregister).setOnClickListener(new ClickAction(this) {
            @Override
            public final void onClick() {
                SettingActivity activity = SettingActivity.this;
                if (activity.askDialog == null) {
                    activity.askDialog = new DialogAsk(activity);
                }
                DialogAsk dialog = activity.askDialog;
                String title = activity.getResources().getString(R.string.diregitser_confirm);
                ((TextView) dialog.findViewById(com.cy.router.R.id.tv_title)).setText(title);
                dialog.confirmListener = new DiregisterConfirmListener(activity);
                dialog.show();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 加载原生广告并替换之前展示的广告
        AdManager adManager = AdManager.SingletonHolder.INSTANCE;
        RequestParams params = new RequestParams();
        params.type = "native";
        // Both sizes are converted from dp to pixels, and 328 by about 273.33 dp gives a 6:5
        // ratio.
        params.widthRatio = DensityUtil.dp2px(this, 328.0F);
        params.heightRatio = DensityUtil.dp2px(this, 273.33334F);
        adManager.fetchAd(this, params, new NetworkRequest2<AdSlot2>() {
            {
                context = SettingActivity.this.getApplicationContext();
            }

            @Override
            public final void deliver(AdSlot2 ad) {
                // onResume runs on every return to the screen, so an earlier ad may still be held
                // here, and it is destroyed before the field is replaced.
                if (nativeAd != null) {
                    nativeAd.destroy2();
                }
                nativeAd = ad;
                ad.show(SettingActivity.this, (ViewGroup) findViewById(R.id.layout_native), null);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Nulling the field after destroying it means a second call finds nothing to release.
        if (nativeAd != null) {
            nativeAd.destroy2();
            nativeAd = null;
        }
        super.onDestroy();
    }

    /**
     * The confirm listeners cast each entry of the router's default list to this interface and
     * call one of these methods on it.
     */
    public interface SettingActionCallback {
        void logout();

        void diregister();
    }
}
