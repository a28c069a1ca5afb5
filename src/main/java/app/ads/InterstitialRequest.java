/*
 * Requests an interstitial, shows it on arrival and tells ShowCallback so the throttle state is
 * updated; on failure it asks once more for a dialog-style interstitial through AdManager.fetchAd.
 */
package app.ads;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.cy.router.sdk.request.NetworkRequest2;
import com.cy.router.sdk.request.RequestParams;
import com.cy.router.utils.DensityUtil;

public final class InterstitialRequest extends NetworkRequest2<AdSlot2> {

    public final ComponentActivity activity;
    public final AdManager.Interstitial.ShowCallback next;
    public final AdManager manager;

    public InterstitialRequest(AdManager manager, Context context, ComponentActivity activity, AdManager.Interstitial.ShowCallback next) {
        super(context);

        this.manager = manager;
        this.activity = activity;
        this.next = next;
    }

    @Override
    public final void deliver(AdSlot2 adSlot) {
        // Shown with no container and no callback, then next records the show time and resets the
        // counter.
        adSlot.show(activity, null, null);
        next.deliver(adSlot);
    }

    @Override
    public final void checkNetwork(int errno, String errMsg) {
        // The fallback request does not override checkNetwork, so its own failure only runs the
        // default handling and the chain stops after one fallback. Its width is 340 dp in pixels
        // and its height ratio is fixed.
        super.checkNetwork(errno, errMsg);
        // 插屏加载失败时改用弹窗样式再请求一次
        RequestParams dialogParams = new RequestParams();
        dialogParams.type = "inter_dialog";
        dialogParams.widthRatio = DensityUtil.dp2px(activity, 340f);
        dialogParams.heightRatio = 283.33334f;
        NetworkRequest2<AdSlot2> request2 = new NetworkRequest2<AdSlot2>(activity) {
            @Override
            public final void deliver(AdSlot2 adSlot) {
                adSlot.show(activity, null, null);
                next.deliver(adSlot);
            }
        };
        manager.fetchAd(activity, dialogParams, request2);
    }

}
