/*
 * Loads one ad through the ad SDK for the type named in the request params and hands the result to
 * the RetryCallback through a load listener chosen per type. "native" and "inter_dialog" load
 * banner-style express ads, "video_reward" and "inter" load videos, and "draw_vertical" loads a
 * draw express ad. On success each listener stores its holder in the shared ad field and delivers
 * it, so cancel can destroy whatever was stored last. Code IDs come from the AdParamsBean carried
 * in the response data, and every call to load logs a "request" event.
 */
package app.ad;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.cy.router.bean.ResponseBean;
import com.cy.router.sdk.bean.AdParamsBean;
import com.cy.router.sdk.request.Request;
import com.cy.router.sdk.request.RequestParams;
import com.cy.router.utils.DensityUtil;

import app.ads.AdSlot2;
import app.ads.RetryCallback;
import app.stats.TimeFormat;
import app.model.ResponseListener;

public final class AdRequest extends Request<ResponseListener, AdSlot2> {
    /**
     * Holder stored last, written by the load listeners on success and null until one arrives;
     * cancel and the click or dismiss handlers read it.
     */
    public AdSlot2 ad;

    public AdRequest(ComponentActivity componentActivity) {
        super(componentActivity);
    }

    @Override
    public final void cancel() {
        // When no ad has been stored yet, cancel releases nothing.
        AdSlot2 ad = this.ad;
        if (ad != null) {
            ad.destroy2();
        }
    }

    @Override
    public final void load(ResponseListener response, RetryCallback callback) {
        String type = ((RequestParams) response.params).getType();
        ComponentActivity componentActivity = this.activity;
        RequestParams requestParams = (RequestParams) response.params;
        ResponseBean data = (AdParamsBean) response.data;
        // An unknown type matches default and starts no load, but the request event below is still
        // logged.
        switch (type) {
            case "native":
                loadExpressBanner(response, callback);
                break;
            case "inter_dialog":
                loadExpressBanner(response, callback);
                break;
            case "video_reward": {
                // The code ID comes from the getCsj section of the params data, and the slot is
                // muted through its mediation settings.
                AdSlot adSlot = new AdSlot.Builder().setCodeId(((AdParamsBean.DataBean) data.getData()).getCsj().getVideoRewardID()).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).build()).build();
                TTAdSdk.getAdManager().createAdNative(componentActivity).loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this, callback, response));
                break;
            }
            case "inter": {
                AdSlot adSlot = new AdSlot.Builder().setCodeId(((AdParamsBean.DataBean) data.getData()).getCsj().getInterID()).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).build()).build();
                TTAdSdk.getAdManager().createAdNative(componentActivity).loadFullScreenVideoAd(adSlot, new FullScreenVideoLoadListener(this, callback, response));
                break;
            }
            case "draw_vertical": {
                TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(componentActivity);
                // Each default applies only when its param is zero or negative: for example,
                // widthRatio 0 with heightRatio 400 gives the scaled default width and a height of
                // 400.
                float defaultWidth = DensityUtil.scaleDp(componentActivity, 300.0f);
                float defaultHeight = DensityUtil.scaleDp(componentActivity, 250.0f);
                float width = requestParams.widthRatio;
                width = !(width <= 0.0f) ? width : defaultWidth;
                float height = requestParams.heightRatio;
                height = !(height <= 0.0f) ? height : defaultHeight;
                // Asks for a single ad of the chosen size; DrawLoadListener renders it and builds
                // the holder.
                AdSlot build = new AdSlot.Builder().setCodeId(((AdParamsBean.DataBean) data.getData()).getCsj().getDrawVerticeID()).setAdCount(1).setExpressViewAcceptedSize(width, height).build();
                adNative.loadNativeExpressAd(build, new DrawLoadListener(this, callback, response));
                break;
            }
            default:
                break;
        }
        // Sits after the switch, so it runs for every type, including types that started no load.
        TimeFormat.logEvent(componentActivity, requestParams.getType(), "request");
    }

    /**
     * Shared by "native" and "inter_dialog". Both load one banner express ad at the param size,
     * falling back to scaled 300 by 250 defaults when a value is not positive. They differ only in
     * the code ID and in what BannerLoadListener builds after rendering.
     */
    public final void loadExpressBanner(ResponseListener response, RetryCallback callback) {
        TTAdManager adManager = TTAdSdk.getAdManager();
        ComponentActivity componentActivity = this.activity;
        TTAdNative adNative = adManager.createAdNative(componentActivity);
        float defaultWidth = DensityUtil.scaleDp(componentActivity, 300.0f);
        float defaultHeight = DensityUtil.scaleDp(componentActivity, 250.0f);
        RequestParams requestParams = (RequestParams) response.params;
        float width = requestParams.widthRatio;
        width = !(width <= 0.0f) ? width : defaultWidth;
        float height = requestParams.heightRatio;
        height = !(height <= 0.0f) ? height : defaultHeight;
        String type = requestParams.getType();
        ResponseBean data = (AdParamsBean) response.data;
        // Any other type gets an empty code ID; load only sends the two handled types here.
        String codeId = !type.equals("native") ? !type.equals("inter_dialog") ? "" : ((AdParamsBean.DataBean) data.getData()).getCsj().getInterDialogID()
                : ((AdParamsBean.DataBean) data.getData()).getCsj().getNativeID();
        adNative.loadBannerExpressAd(new AdSlot.Builder().setCodeId(codeId).setAdCount(1).setExpressViewAcceptedSize(width, height).build(), new BannerLoadListener(this, callback, response));
    }
}
