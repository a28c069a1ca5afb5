/*
 * Receives the draw express ad requested for "draw_vertical" and renders the first one. After a
 * successful render it wraps that ad in a DrawAdHolder, registers the holder with
 * ContainerAdUtils, gives it a DrawDislikeCallback, stores it in AdRequest.ad and delivers it
 * through the RetryCallback. Load errors and render failures report code 70 and log a failure, and
 * clicks call load on the stored holder.
 */
package app.ad;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cy.router.sdk.request.ContainerAdUtils;
import com.cy.router.sdk.request.RequestParams;

import java.util.List;

import app.ads.AdSlot2;
import app.ads.ErrorMessages;
import app.ads.RetryCallback;
import app.stats.TimeFormat;
import app.model.ResponseListener;

public final class DrawLoadListener implements TTAdNative.NativeExpressAdListener {
    public final AdRequest adRequest;
    public final RetryCallback callback;
    public final ResponseListener request;

    public DrawLoadListener(AdRequest adRequest, RetryCallback callback, ResponseListener response) {
        this.adRequest = adRequest;
        this.callback = callback;
        this.request = response;
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        // Uses the same message format as the other listeners: the code-70 text, the SDK code and
        // the SDK message joined by colons.
        String msg = ErrorMessages.getMessage(70) + ":" + errorCode + ":" + errorMsg;
        callback.onError(70, msg);
        TimeFormat.logFailure(adRequest.activity, ((RequestParams) request.params).getType());
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Only element 0 is used; the listener captures it, and it becomes the holder's ad.
        TTNativeExpressAd expressAd = list.get(0);
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public final void onAdClicked(View view, int type) {
                // Uses the holder stored at click time; in DrawAdHolder, load calls onAttach on
                // the callback given to show.
                AdSlot2 ad = adRequest.ad;
                if (ad != null) {
                    ad.load();
                }
                TimeFormat.logEvent(adRequest.activity, ((RequestParams) request.params).getType(), "click");
            }

            @Override
            public final void onAdShow(View view, int type) { }

            @Override
            public final void onRenderFail(View view, String message, int code) {
                callback.onError(70, ErrorMessages.getMessage(70) + ":" + code + ":" + message);
                TimeFormat.logFailure(adRequest.activity, ((RequestParams) request.params).getType());
            }

            @Override
            public final void onRenderSuccess(View view, float width, float height) {
                String type = ((RequestParams) request.params).getType();
                // Only this type builds a holder; any other type still logs request_success
                // without delivering anything.
                if (type.equals("draw_vertical")) {
                    ComponentActivity componentActivity = adRequest.activity;
                    DrawAdHolder drawAd = new DrawAdHolder();
                    drawAd.ad = expressAd;
                    drawAd.view = view;
                    // The rendered size is kept so that DrawAdHolder.show can fit the view to its
                    // container.
                    drawAd.adWidth = width;
                    drawAd.adHeight = height;
                    ContainerAdUtils.register(componentActivity, drawAd);
                    expressAd.setDislikeCallback(componentActivity, new DrawDislikeCallback(drawAd));
                    adRequest.ad = drawAd;
                    callback.deliver(drawAd);
                }
                TimeFormat.logEvent(adRequest.activity, ((RequestParams) request.params).getType(), "request_success");
            }
        });
        // The interaction listener is set first because render results arrive through it.
        expressAd.render();
    }
}
