/*
 * Receives the banner express ad requested for "native" or "inter_dialog" and renders the first
 * one. On a successful render it wraps that ad in a NativeAd or a DialogAd, registers the wrapper
 * with ContainerAdUtils, gives it a dislike callback, stores it in AdRequest.ad and delivers it
 * through the RetryCallback. Load errors, render failures and an empty ad list all report code 70
 * with ErrorMessages text and log a failure for the request type. Clicks call load on the stored
 * holder, and dismissals destroy it; each also logs an event.
 */
package app.ad;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cy.dialog.BaseDialog;
import com.cy.router.R;
import com.cy.router.sdk.request.ContainerAdUtils;
import com.cy.router.sdk.request.RequestParams;
import com.cy.router.utils.DensityUtil;

import java.util.List;

import app.ads.AdSlot2;
import app.ads.ErrorMessages;
import app.ads.RetryCallback;
import app.stats.TimeFormat;
import app.model.ResponseListener;

public final class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
    /**
     * Supplies the activity and the shared ad field that receives the built holder.
     */
    public final AdRequest adRequest;
    public final RetryCallback callback;
    public final ResponseListener request;

    public BannerLoadListener(AdRequest adRequest, RetryCallback callback, ResponseListener response) {
        this.adRequest = adRequest;
        this.callback = callback;
        this.request = response;
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        // The message joins the code-70 text, the SDK error code and the SDK message with colons.
        String msg = ErrorMessages.getMessage(70) + ":" + errorCode + ":" + errorMsg;
        callback.onError(70, msg);
        TimeFormat.logFailure(adRequest.activity, ((RequestParams) request.params).getType());
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Only the first ad is used, even if the SDK returns more.
        if (list != null && list.size() > 0) {
            TTNativeExpressAd expressAd = list.get(0);
            expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                @Override
                public final void onAdClicked(View view, int type) {
                    // Reads the field at click time, so it acts on the holder stored last; in the
                    // holders shown, load calls onAttach on the callback passed to show.
                    AdSlot2 ad = adRequest.ad;
                    if (ad != null) {
                        ad.load();
                    }
                    TimeFormat.logEvent(adRequest.activity, ((RequestParams) request.params).getType(), "click");
                }

                @Override
                public final void onAdDismiss() {
                    AdSlot2 ad = adRequest.ad;
                    if (ad != null) {
                        ad.destroy2();
                    }
                    TimeFormat.logEvent(adRequest.activity, ((RequestParams) request.params).getType(), "close");
                }

                @Override
                public final void onAdShow(View view, int type) { }

                @Override
                public final void onRenderFail(View view, String message, int code) {
                    // A render failure takes the same error path as a load error.
                    callback.onError(70, ErrorMessages.getMessage(70) + ":" + code + ":" + message);
                    TimeFormat.logFailure(adRequest.activity, ((RequestParams) request.params).getType());
                }

                @Override
                public final void onRenderSuccess(View view, float width, float height) {
                    // This is the same object as expressAd, since both are element 0 of the list.
                    TTNativeExpressAd renderedAd = list.get(0);
                    String type = ((RequestParams) request.params).getType();
                    // The type decides the wrapper; any other type delivers nothing but still logs
                    // request_success below.
                    if (type.equals("native")) {
                        ComponentActivity componentActivity = adRequest.activity;
                        NativeAd nativeAd = new NativeAd();
                        nativeAd.ad = renderedAd;
                        nativeAd.view = view;
                        // The rendered width and height are kept so that show can scale the view
                        // and keep its aspect ratio.
                        nativeAd.widthRatio = width;
                        nativeAd.heightRatio = height;
                        ContainerAdUtils.register(componentActivity, nativeAd);
                        renderedAd.setDislikeCallback(componentActivity, new NativeDislikeCallback(nativeAd));
                        adRequest.ad = nativeAd;
                        callback.deliver(nativeAd);
                    } else if (type.equals("inter_dialog")) {
                        ComponentActivity componentActivity2 = adRequest.activity;
                        DialogAd dialogAd = new DialogAd();
                        dialogAd.ad = renderedAd;
                        dialogAd.view = view;
                        dialogAd.widthRatio = width;
                        dialogAd.heightRatio = height;
                        // The scaled 340 value sets the dialog window width through dp2px and,
                        // through widthDp, the ad area width later in DialogAd.show.
                        float dialogWidth = DensityUtil.scaleDp(componentActivity2, 340.0f);
                        dialogAd.widthDp = dialogWidth;
                        BaseDialog baseDialog = new BaseDialog(componentActivity2);
                        baseDialog.setContentLayout(R.layout.dialog_inter);
                        baseDialog.setAnimationStyle(1);
                        baseDialog.setWindowLayout(new ViewGroup.LayoutParams(DensityUtil.dp2px(componentActivity2, dialogWidth), -2));
                        baseDialog.setDimAmount(0.4f);
                        dialogAd.dialog = baseDialog;
                        // The close button, dialog dismissal and dislike all end in destroy2, so
                        // each way out releases the ad.
                        baseDialog.findViewById(R.id.iv_close).setOnClickListener(new DialogCloseListener(dialogAd, componentActivity2));
                        baseDialog.setOnDismissListener(new DialogDismissListener(dialogAd));
                        ContainerAdUtils.register(componentActivity2, dialogAd);
                        renderedAd.setDislikeCallback(componentActivity2, new DialogDislikeCallback(dialogAd));
                        adRequest.ad = dialogAd;
                        callback.deliver(dialogAd);
                    }
                    TimeFormat.logEvent(adRequest.activity, ((RequestParams) request.params).getType(), "request_success");
                }
            });
            expressAd.setSlideIntervalTime(300000);
            // Render results arrive through the listener set above, so it has to be attached
            // before render is called.
            expressAd.render();
            return;
        }
        // A null or empty list is reported as a plain code-70 error, without SDK details.
        callback.onError(70, ErrorMessages.getMessage(70));
        TimeFormat.logFailure(adRequest.activity, ((RequestParams) request.params).getType());
    }
}
