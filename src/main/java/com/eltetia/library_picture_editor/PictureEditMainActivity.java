/*
 * Runs the single-picture edit screen: it reads the picture path from the intent, has the texture
 * view's EGL renderer draw it, and refits the watermark sticker to the drawn picture whenever the
 * renderer reports a size or the edit layout changes. Edit parameters come from a serializable
 * intent extra, or a fresh TextResolver, and feed an EditorController. The toolbar crops, opens
 * the advanced save dialog, saves, shares or sets a wallpaper; the last three go through
 * saveImage, which either blocks a VIP-only filter behind a timed banner or requests permissions
 * and runs a SaveImageTask. The vipTimer and vipTimerTask pair holds the one pending hide of that
 * banner.
 */
package com.eltetia.library_picture_editor;

import click.ClickAction;
import app.picture.edit.EditorController;
import app.picture.edit.MultiTask;
import app.render.RendererTask;
import config.TextResolver;
import app.album.picker.PictureCutCallback;
import app.album.picker.SelectorManager;
import permission.PermissionUtils;
import ui.insets.BarUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.cy.androidview.ScaleFrameLayout;
import com.cy.router.base.BaseActivity;
import com.cy.router.utils.LifecycleUtils;
import com.cy.swipeback.SwipeBackLayout;
import com.eltetia.library_pay.VipUtils;
import com.google.gson.Gson;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.dialog.DialogCompress;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;
import com.eltetia.library_picture_editor.view.PicEditLayout;
import com.eltetia.library_picture_editor.view.PicTextureView;

import java.util.Timer;

public class PictureEditMainActivity extends BaseActivity {
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is missing.
     */
    public String picPath = "";
    public String tempPath = "";
    public WatermarkStickerView watermarkView;
    public PicTextureView textureView;
    public EditorController editor;
    public Gson gson;
    /**
     * Banner that saveImage shows when a VIP-only filter is in use; a HideViewTimerTask is
     * scheduled for it 5 s later.
     */
    public View vipLayout;

    /**
     * Gets the path of a saved picture; saveImage passes one on to SaveImageTask, or null for a
     * plain save.
     */
    public interface PathCallback {
        void onPathReady(String path);
    }

    /** Told the size the renderer draws the picture at. */
    public interface SizeListener {
        void onSizeChanged(int width, int height);
    }

    /** Hands the editor's parts this screen (outer). */
    public static final class EditListener {
        public final PictureEditMainActivity outer;

        public EditListener(PictureEditMainActivity outer) {
            this.outer = outer;
        }
    }

    /** A click on one of this screen's buttons; what it starts reaches the screen through it. */
    public abstract static class ScreenClick extends ClickAction {
        public final PictureEditMainActivity activity;

        public ScreenClick(PictureEditMainActivity activity) {
            super(activity);
            this.activity = activity;
        }
    }

    /** The crop button (iv_cut): the crop's result comes back through PathPickedCallback. */
    public abstract static class PickClick extends ScreenClick {
        public PickClick(PictureEditMainActivity activity) {
            super(activity);
        }
    }

    /** The advanced save button (iv_save_advance): DialogCompress saves through it. */
    public abstract static class PictureEditTarget extends ScreenClick {
        public PictureEditTarget(PictureEditMainActivity activity) {
            super(activity);
        }
    }

    /** The wallpaper button (iv_bizhi): WallpaperOpenListener opens the wallpaper screen through it. */
    public abstract static class WallpaperOwner extends ScreenClick {
        public WallpaperOwner(PictureEditMainActivity activity) {
            super(activity);
        }
    }

    /** Hears the editor column's layout changes (layoutView), to fit the watermark again. */
    public abstract static class LayoutListener implements PicEditLayout.Callback {
        public final PictureEditMainActivity activity;
        public final PicEditLayout layoutView;

        public LayoutListener(PictureEditMainActivity activity, PicEditLayout layoutView) {
            this.activity = activity;
            this.layoutView = layoutView;
        }
    }

    /** Fits the watermark to the picture each time the renderer tells the picture's size. */
    public static final class RendererCallback implements SizeListener {
        public final PictureEditMainActivity activity;
        public final PicEditLayout layoutView;

        public RendererCallback(PictureEditMainActivity activity, PicEditLayout layoutView) {
            this.activity = activity;
            this.layoutView = layoutView;
        }

        @Override
        public void onSizeChanged(int width, int height) {
            // Fits against the edit layout's top view, using the width and height the renderer
            // reported.
            fitWatermarkToImage(activity, layoutView.getView_top(), width, height);
        }
    }

    @Nullable
    @Override
    public final SwipeBackLayout createSwipeBackLayout() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.hideStatusBar(this);
        BarUtils.setNavigationBarColor(this, 0xFF000000);

        picPath = getIntent().getStringExtra("INTENT_KEY_PIC_PATH");
        setContentView(R.layout.activity_picture_edit);
        gson = new Gson();

        ((ScaleFrameLayout) findViewById(R.id.ScaleFrameLayout)).setCallback(new ScaleFrameLayout.Callback() {
        });
        vipLayout = findViewById(R.id.layout_vip);
        watermarkView = findViewById(R.id.WatermarkStickerView);
        textureView = findViewById(R.id.PicTextureView);
        PicEditLayout picEditLayout = findViewById(R.id.PicEditLayout);
        // The renderer is fetched again before each post; tasks go to it in this order: the
        // picture path in MultiTask 0, the size notice, then RendererTask 1.
        EglRendererPic renderer = textureView.getEglRendererPic();
        renderer.post(new MultiTask(0, renderer, picPath));
        EglRendererPic sizeRenderer = textureView.getEglRendererPic();
        // The same RendererCallback is kept as the renderer's listener and also passed, as a
        // method reference, to the SizeNotifier posted now.
        SizeListener rendererCallback = sizeRenderer.listener = new RendererCallback(this, picEditLayout);
        sizeRenderer.post(new SizeNotifier(sizeRenderer, rendererCallback::onSizeChanged));
        picEditLayout.setCallback(new LayoutListener(this, picEditLayout) {
            @Override
            public final void onLayoutChanged() {
                // On every layout change of the edit column a fresh SizeNotifier is posted, whose
                // listener is a SizeToLayoutListener built from this callback, so the size is
                // reported again for the new bounds.
                EglRendererPic layoutRenderer = textureView.getEglRendererPic();
                SizeToLayoutListener task = new SizeToLayoutListener(this);
                layoutRenderer.post(new SizeNotifier(layoutRenderer, task));
            }
        });


        EglRendererPic pauseRenderer = textureView.getEglRendererPic();
        pauseRenderer.post(new RendererTask(1, pauseRenderer));

        TextResolver editParams = null;
        // A failure while reading the extra, like its absence, leaves editParams null, and the
        // next step puts a default TextResolver in its place.
        try {
            editParams = (TextResolver) getIntent().getSerializableExtra("dfsdf45fgdfgdfgrdg");
        } catch (Exception e) {
            // falls back to default params below
        }
        if (editParams == null)
            editParams = new TextResolver();
        // The editor has to exist before any save, because saveImage reads editor.filterParams.
        editor = new EditorController(this, editParams, new EditListener(this));

        findViewById(R.id.iv_cut).setOnClickListener(new PickClick(PictureEditMainActivity.this) {
            @Override
            public final void onClick() {
                // Each click replaces the shared selector's pathSelector with a new
                // PathPickedCallback for this screen, and PictureCutCallback is bound to this
                // activity's lifecycle.
                SelectorManager mgr = SelectorManager.SingletonHolder.instance;
                mgr.pathSelector = new PathPickedCallback(this);
                LifecycleUtils.bind(PictureEditMainActivity.this, new PictureCutCallback(mgr, PictureEditMainActivity.this));
            }
        });
        findViewById(R.id.iv_save_advance).setOnClickListener(new PictureEditTarget(PictureEditMainActivity.this) {
            @Override
            public final void onClick() {
                new DialogCompress(PictureEditMainActivity.this, textureView, watermarkView, new PictureEditHolder(this)).show();
            }
        });
        // Plain save: full scale, quality 95, PNG, and no callback, so nothing further follows the
        // save here.
        findViewById(R.id.iv_save).setOnClickListener(v -> saveImage(PictureEditMainActivity.this, 1f, 95, ".png", null));
        findViewById(R.id.iv_share).setOnClickListener(new ScreenClick(PictureEditMainActivity.this) {
            @Override
            public final void onClick() {
                PathCallback callback = new ShareCallback(this);
                // Same settings as the plain save, with a ShareCallback passed as the path
                // callback.
                saveImage(PictureEditMainActivity.this, 1f, 95, ".png", callback);
            }
        });
        findViewById(R.id.iv_bizhi).setOnClickListener(new WallpaperOwner(PictureEditMainActivity.this) {
            @Override
            public final void onClick() {
                PathCallback callback = new WallpaperOpenListener(this);
                // The wallpaper copy is saved as WEBP rather than PNG, with the same scale and
                // quality.
                saveImage(PictureEditMainActivity.this, 1f, 95, ".webp", callback);
            }
        });
    }

    /**
     * Sizes the watermark view to the picture's aspect ratio inside view: when view is
     * proportionally taller than the picture, widths are matched and the height derived, otherwise
     * heights are matched. Both image sides must be positive, since a zero one makes the float
     * divisions infinite or NaN.
     */
    public static void fitWatermarkToImage(PictureEditMainActivity activity, View view, int imageWidth, int imageHeight) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) activity.watermarkView.getLayoutParams();
        // E.g. view 1080x1920 and image 4000x3000: 1.78 > 0.75, so width 1080 and height
        // (int)(1080*3000/4000) = 810.
        if (1.0f * view.getHeight() / view.getWidth() > 1.0f * imageHeight / imageWidth) {
            lp.width = view.getWidth();
            lp.height = (int) (lp.width * imageHeight * 1.0f / imageWidth);
        } else {
            lp.height = view.getHeight();
            lp.width = (int) (lp.height * imageWidth * 1.0f / imageHeight);
        }
        activity.watermarkView.setLayoutParams(lp);
    }

    /**
     * Static and given the screen explicitly so anonymous clicks and helper classes can call it.
     * The save is blocked only when the filter params hold a VIP parameter and the VIP-or-reward
     * check fails.
     */
    public static void saveImage(PictureEditMainActivity thiz, float scale, int quality, String format, PathCallback callback) {
        if (FilterParamsBean.hasOpenVipParam(thiz.gson, thiz.editor.filterParams)
                && !VipUtils.checkVipOrShowReward(thiz)) {
            thiz.vipLayout.setVisibility(View.VISIBLE);
            thiz.findViewById(R.id.tv_remove_vip).setOnClickListener(new ApplyFilterClick(thiz, thiz));
            thiz.findViewById(R.id.tv_shengji_vip).setOnClickListener(new ProFeatureClick(thiz, thiz));


            // The earlier timer and its task are cancelled before new ones are made, so repeated
            // taps keep a single hide pending, 5000 ms after the latest tap.
            if (thiz.vipTimerTask != null)
                thiz.vipTimerTask.cancel();
            thiz.vipTimerTask = null;
            if (thiz.vipTimer != null)
                thiz.vipTimer.cancel();
            thiz.vipTimer = null;
            thiz.vipTimer = new Timer();
            thiz.vipTimerTask = new HideViewTimerTask(thiz);
            thiz.vipTimer.schedule(thiz.vipTimerTask, 5000L);
            return;
        }
        // SaveImageTask takes format before quality, the reverse of this method's parameter order.
        PermissionUtils.request(thiz, new SaveImageTask(thiz, thiz, scale, format, quality, callback));
    }
    /**
     * Both are null until the first blocked save and are replaced on each one after it.
     */
    public Timer vipTimer;
    public HideViewTimerTask vipTimerTask;

}
