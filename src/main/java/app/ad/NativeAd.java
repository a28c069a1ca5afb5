/*
 * Holds a rendered native express ad and shows it inside a container supplied by the caller. show
 * scales the view to the container width and adds a centered wrapper whose height keeps the
 * rendered aspect ratio. destroy2 notifies detach, clears the container, destroys the SDK ad and
 * drops its references.
 */
package app.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ui.LayoutHelper;
import app.ads.AdSlot2;
import app.album.picker.ThumbnailCallback;
import app.stats.TimeFormat;

public final class NativeAd extends AdSlot2 {
    public TTNativeExpressAd ad;
    public ViewGroup container;
    /**
     * heightRatio and widthRatio hold the rendered height and width passed to onRenderSuccess.
     */
    public float heightRatio;
    public ThumbnailCallback listener;
    public View view;
    public float widthRatio;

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
        // With these cleared, a second call skips the clearing and destroy steps, though the
        // listener is still notified.
        this.ad = null;
        this.view = null;
        this.container = null;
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
        // The container must already be measured, because its width sets the scale.
        viewGroup.removeAllViews();
        // Scale the rendered view (width in dp) to the container width
        float containerWidth = this.container.getWidth() * 1.0f;
        float renderWidth = this.widthRatio;
        float density = componentActivity.getResources().getDisplayMetrics().density;
        // Example: for a 1080 px container, a rendered width of 300 dp and density 3, 300 * 3 +
        // 0.5 rounds down to 900, so the scale is 1.2.
        float scale = containerWidth / ((int) ((renderWidth * density) + 0.5f));
        this.view.setScaleX(scale);
        this.view.setScaleY(scale);
        RelativeLayout relativeLayout = new RelativeLayout(componentActivity);
        relativeLayout.addView(this.view, LayoutHelper.relativeParams(-2, -2, 13));
        // The wrapper is as wide as the container and keeps the rendered ratio: for a 300 by 250
        // render it is 1080 * 250 / 300 = 900 px high.
        this.container.addView(relativeLayout, new ViewGroup.LayoutParams(this.container.getWidth(), (int) ((this.container.getWidth() * this.heightRatio) / renderWidth)));
        TimeFormat.logEvent(componentActivity, "native", "show");
    }
}
