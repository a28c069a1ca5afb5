/*
 * Holds a rendered inter-dialog express ad and shows it inside the BaseDialog that
 * BannerLoadListener prepared. show scales the view to a target width, wraps it in a rounded
 * container, sizes the ad area from widthDp with the rendered aspect ratio, and then shows the
 * dialog. destroy2 dismisses the dialog, notifies the ThumbnailCallback of detach and destroys the
 * SDK ad.
 */
package app.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cy.androidview.roundview.RelativeLayoutRound;
import com.cy.dialog.BaseDialog;
import com.cy.router.R;

import app.ads.AdSlot2;
import app.album.picker.ThumbnailCallback;
import app.stats.TimeFormat;
import com.cy.router.utils.DensityUtil;

public final class DialogAd extends AdSlot2 {
    public TTNativeExpressAd ad;
    public BaseDialog dialog;
    /**
     * heightRatio and widthRatio hold the rendered height and width from onRenderSuccess; widthDp
     * is the scaled dialog width set by BannerLoadListener.
     */
    public float heightRatio;
    public ThumbnailCallback listener;
    public View view;
    public float widthDp;
    public float widthRatio;

    @Override
    public final void destroy2() {
        // The close, dismiss and dislike paths can all reach this; after the first run ad and
        // listener are null, so later calls do no more than dismiss again.
        this.dialog.dismiss();
        ThumbnailCallback thumbnailCallback = this.listener;
        if (thumbnailCallback != null) {
            thumbnailCallback.onDetach();
        }
        TTNativeExpressAd expressAd = this.ad;
        if (expressAd != null) {
            expressAd.destroy();
        }
        this.ad = null;
        this.listener = null;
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
        ViewGroup adLayout = (ViewGroup) this.dialog.findViewById(R.id.layout_ad);
        adLayout.removeAllViews();
        float targetWidth = DensityUtil.scaleDp(componentActivity, 320.0f);
        float renderWidth = this.widthRatio;
        // Example: with a scaled target of 320 and a rendered width of 300, both axes are scaled
        // by about 1.067.
        float scale = targetWidth / renderWidth;
        this.view.setScaleX(scale);
        this.view.setScaleY(scale);
        RelativeLayoutRound relativeLayoutRound = new RelativeLayoutRound(componentActivity);
        relativeLayoutRound.setBackgroundColor(-1);
        relativeLayoutRound.getRectangleRatio().ratio = 0.0f;
        relativeLayoutRound.setRadius(DensityUtil.dp2px(componentActivity, 6.0f));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(13);
        relativeLayoutRound.addView(this.view, layoutParams);
        // The height keeps the rendered aspect ratio: if widthDp converts to 1020 px and the
        // render is 300 by 250, the area is 1020 by 850 px.
        adLayout.addView(relativeLayoutRound, new ViewGroup.LayoutParams(DensityUtil.dp2px(componentActivity, this.widthDp), (int) ((DensityUtil.dp2px(componentActivity, this.widthDp) * this.heightRatio) / renderWidth)));
        // The layout is built even for a destroyed activity, but the dialog is shown only while
        // the activity is alive.
        if (componentActivity.isDestroyed()) {
            return;
        }
        this.dialog.show();
        TimeFormat.logEvent(componentActivity, "inter", "show");
    }
}
