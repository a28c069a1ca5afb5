/*
 * render builds a FrameLayout sized from the slot's dp width and height and hands it straight to
 * onRenderSuccess. The real SDK instead renders a server-built template and can report
 * onRenderFail.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's express ad (see TTAdSdk). render draws a grey placeholder marked "Ad"
 * at the accepted size, with a "×" that opens the dislike choice; the ad reports itself shown once
 * its view is on screen, and clicked when tapped.
 */
public final class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback dislike) {
        this.dislike = dislike;
    }

    /**
     * A single placeholder: there is nothing to slide to.
     */
    public void setSlideIntervalTime(int millis) {
    }

    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout view = new FrameLayout(context);
        view.setMinimumWidth(Math.round(slot.width * density));
        view.setMinimumHeight(Math.round(slot.height * density));
        view.setBackgroundColor(0xFFDDDDDD);
        view.addView(label("Ad"), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        View close = label("×");
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, 0);
        });
        close.setOnClickListener(v -> {
            if (dislike != null) {
                dislike.onShow();
                // The dislike choice reports the first option at once and shows no menu.
                dislike.onSelected(0, "不感兴趣", false);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow(v, 0);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onRenderSuccess(view, slot.width, slot.height);
    }

    private TextView label(String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(0xFF333333);
        label.setPadding(16, 8, 16, 8);
        return label;
    }

    public void destroy() {
        listener = null;
        dislike = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
