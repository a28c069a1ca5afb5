/*
 * Holds a rendered draw express ad and places it in a container supplied by the caller. show
 * scales the view by the smaller of the width and height ratios and adds a centered wrapper sized
 * from the container height. destroy2 notifies detach, clears the container and destroys the SDK
 * ad.
 */
package app.ad;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import app.ads.AdSlot2;
import app.album.picker.ThumbnailCallback;
import app.stats.TimeFormat;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class DrawAdHolder extends AdSlot2 {
    public TTNativeExpressAd ad;
    /**
     * adHeight and adWidth are the rendered size passed to onRenderSuccess.
     */
    public float adHeight;
    public float adWidth;
    public ViewGroup container;
    public ThumbnailCallback listener;
    public View view;

    @Override
    public final void destroy2() {
        ThumbnailCallback thumbnailCallback = this.listener;
        if (thumbnailCallback != null) {
            thumbnailCallback.onDetach();
        }
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        TTNativeExpressAd expressAd = this.ad;
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public final void load() {
        ThumbnailCallback thumbnailCallback = this.listener;
        if (thumbnailCallback != null) {
            thumbnailCallback.onAttach();
        }
    }

    @Override
    public final void show(ComponentActivity componentActivity, ViewGroup viewGroup, ThumbnailCallback thumbnailCallback) {
        this.listener = thumbnailCallback;
        this.container = viewGroup;
        // The container must already be laid out, because its width and height drive the scale; a
        // zero size gives a zero scale.
        viewGroup.removeAllViews();
        // Scale the rendered view (size in dp) so it fits inside the container
        float containerWidth = this.container.getWidth() * 1.0f;
        float renderWidth = this.adWidth;
        float density = componentActivity.getResources().getDisplayMetrics().density;
        // Rendered dp are turned into rounded pixels before dividing. Example: a 1080 by 1920 px
        // container, a 300 by 250 render and density 3 give ratios of 1.2 and 2.56, so the scale
        // is 1.2.
        float widthScale = containerWidth / ((int) ((renderWidth * density) + 0.5f));
        float containerHeight = this.container.getHeight() * 1.0f;
        float renderHeight = this.adHeight;
        float scale = Math.min(widthScale, containerHeight / ((int) ((renderHeight * density) + 0.5f)));
        this.view.setScaleX(scale);
        this.view.setScaleY(scale);
        FrameLayout frameLayout = new FrameLayout(componentActivity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = Gravity.CENTER;
        frameLayout.addView(this.view, layoutParams);
        // The wrapper width follows the container height: with the numbers above it is 300 * 1920
        // / 250 = 2304 px wide and 1920 px high.
        this.container.addView(frameLayout, new ViewGroup.LayoutParams((int) ((this.adWidth * this.container.getHeight()) / this.adHeight), this.container.getHeight()));
        TimeFormat.logEvent(componentActivity, "draw_vertical", "show");
    }
}
