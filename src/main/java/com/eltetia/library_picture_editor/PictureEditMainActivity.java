package com.eltetia.library_picture_editor;

import click.ClickAction;
import core.EditorController;
import core.RendererPathTask;
import gl.RenderRunnable;
import model.EditParams;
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
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.dialog.DialogCompress;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;
import com.eltetia.library_picture_editor.view.PicEditLayout;
import com.eltetia.library_picture_editor.view.PicTextureView;

import java.util.Timer;

/**
 * Editor screen that renders the picture at picPath into a texture view and saves, shares or sets
 * it as wallpaper. Saving is blocked by a VIP prompt when the filter parameters need VIP.
 */
public class PictureEditMainActivity extends BaseActivity {
    public String picPath = "";
    public String tempPath = "";
    public WatermarkStickerView watermarkView;
    public PicTextureView textureView;
    public EditorController editor;
    public com.google.gson.h gson;
    public View vipLayout;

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

    @Nullable
    @Override
    public final SwipeBackLayout createSwipeBackLayout() {
        // Returning null means no swipe-back layout is created for this screen.
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.hideStatusBar(this);
        BarUtils.setNavigationBarColor(this, 0xFF000000);

        // getStringExtra returns null when the extra is absent, so this can replace the "" default
        // with null.
        picPath = getIntent().getStringExtra("INTENT_KEY_PIC_PATH");
        setContentView(R.layout.activity_picture_edit);
        gson = new com.google.gson.h();

        ((ScaleFrameLayout) findViewById(R.id.ScaleFrameLayout)).setCallback(new ScaleFrameLayout.Callback() {
        });
        vipLayout = findViewById(R.id.layout_vip);
        watermarkView = findViewById(R.id.WatermarkStickerView);
        textureView = findViewById(R.id.PicTextureView);
        PicEditLayout picEditLayout = findViewById(R.id.PicEditLayout);
        EglRendererPic renderer = textureView.getEglRendererPic();
        renderer.post(new RendererPathTask(0, renderer, picPath));
        EglRendererPic sizeRenderer = textureView.getEglRendererPic();
        // The callback is attached to the renderer before the task that uses it is posted.
        RendererCallback rendererCallback = sizeRenderer.callback = new RendererCallback(this, picEditLayout);
        RendererCallbackTask callbackTask = new RendererCallbackTask(rendererCallback);
        sizeRenderer.post(new RendererTask(sizeRenderer, callbackTask));
        picEditLayout.setCallback(new PicEditLayout.Callback() {
            @Override
            public final void onLayoutChanged() {
                EglRendererPic layoutRenderer = textureView.getEglRendererPic();
                LayoutChangedTask task = new LayoutChangedTask(this);
                layoutRenderer.post(new RendererTask(layoutRenderer, task));
            }
        });


        EglRendererPic pauseRenderer = textureView.getEglRendererPic();
        pauseRenderer.post(new RenderRunnable(1, pauseRenderer));

        // A missing extra, or one that fails to deserialize, both end up with default EditParams.
        EditParams editParams = null;
        try {
            editParams = (EditParams) getIntent().getSerializableExtra("dfsdf45fgdfgdfgrdg");
        } catch (Exception e) {
            // falls back to default params below
        }
        if (editParams == null)
            editParams = new EditParams();
        editor = new EditorController(this, editParams, new EditorController.IListener() {
        });

        findViewById(R.id.iv_cut).setOnClickListener(new ClickAction(PictureEditMainActivity.this) {
            @Override
            public final void onClick() {
                SelectorManager mgr = SelectorManager.SingletonHolder.instance;
                mgr.listener = new SelectorListener(this);
                LifecycleUtils.bind(PictureEditMainActivity.this, new PictureCutCallback(mgr, PictureEditMainActivity.this));
            }
        });
        findViewById(R.id.iv_save_advance).setOnClickListener(new ClickAction(PictureEditMainActivity.this) {
            @Override
            public final void onClick() {
                new DialogCompress(PictureEditMainActivity.this, textureView, watermarkView, new PictureEditHolder(this)).show();
            }
        });
        // Plain save at full scale (1f) and quality 95 as PNG, with no callback once the file is
        // written.
        findViewById(R.id.iv_save).setOnClickListener(v -> saveImage(PictureEditMainActivity.this, 1f, 95, ".png", null));
        findViewById(R.id.iv_share).setOnClickListener(new ClickAction(PictureEditMainActivity.this) {
            @Override
            public final void onClick() {
                PathCallback callback = new ShareCallback(this);
                saveImage(PictureEditMainActivity.this, 1f, 95, ".png", callback);
            }
        });
        findViewById(R.id.iv_bizhi).setOnClickListener(new ClickAction(PictureEditMainActivity.this) {
            @Override
            public final void onClick() {
                PathCallback callback = new WallpaperOpenListener(this);
                // Wallpaper output is WebP rather than the PNG used by save and share.
                saveImage(PictureEditMainActivity.this, 1f, 95, ".webp", callback);
            }
        });
    }

    /**
     * Sizes the watermark to the image's aspect ratio, fitted inside the view. The side whose
     * ratio is the tighter fit is filled. Example: a 1080x1920 view and a 4000x3000 image give
     * width 1080 and height 1080*3000/4000 = 810. All sizes are expected to be non-zero.
     */
    public static void fitWatermarkToImage(PictureEditMainActivity activity, View view, int imageWidth, int imageHeight) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) activity.watermarkView.getLayoutParams();
        // The 1.0f factors force float division; integer division would truncate both ratios.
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
     * If the filter parameters use a VIP option and the VIP or reward check fails, the VIP layout
     * is shown for 5 seconds and nothing is saved. Otherwise the save task runs with the given
     * scale, format and quality.
     */
    public static void saveImage(PictureEditMainActivity thiz, float scale, int quality, String format, PathCallback callback) {
        if (FilterParamsBean.hasOpenVipParam(thiz.gson, thiz.editor.filterParams)
                && !VipUtils.checkVipOrShowReward(thiz)) {
            thiz.vipLayout.setVisibility(View.VISIBLE);
            thiz.findViewById(R.id.tv_remove_vip).setOnClickListener(new ApplyFilterClick(thiz, thiz));
            thiz.findViewById(R.id.tv_shengji_vip).setOnClickListener(new ProFeatureClick(thiz, thiz));


            // Any earlier hide timer is cancelled first so repeated taps do not stack hide tasks.
            if (thiz.vipTimerTask != null)
                thiz.vipTimerTask.cancel();
            thiz.vipTimerTask = null;
            if (thiz.vipTimer != null)
                thiz.vipTimer.cancel();
            thiz.vipTimer = null;
            // A java.util.Timer cannot schedule again once cancelled, so a new one is created each
            // time.
            thiz.vipTimer = new Timer();
            thiz.vipTimerTask = new HideViewTimerTask(thiz);
            // The task runs on the Timer's own background thread after 5000 ms, not on the main
            // thread.
            thiz.vipTimer.schedule(thiz.vipTimerTask, 5000L);
            return;
        }
        PermissionUtils.request(thiz, new SaveImageTask(thiz, thiz, scale, format, quality, callback));
    }
    public Timer vipTimer;
    public HideViewTimerTask vipTimerTask;

}
