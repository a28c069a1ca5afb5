/*
 * Turns a loaded sample bitmap into an effect preview. A new renderer is started, given the bitmap
 * and this tab's effect parameters, and a WatermarkBitmapTask posted to it produces the result
 * bitmap. That result is shown in the tab's icon view through Glide. A failed image load leaves
 * the icon unchanged.
 */
package app.picture.edit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cy.router.utils.ImageLoader;
import com.cy.router.utils.ThreadUtils;
import com.cy.tablayoutniubility.TabViewHolder;
import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;

/**
 * 特效缩略图回调 — 对加载到的图片应用特效参数后显示到 Tab 的图标上
 */
public final class ThumbnailLoadCallback implements ImageLoader.BitmapCallback {
    public final TexiaoPageAdapter adapter;
    public final FilterParamsBean filterParams;
    public final TabViewHolder holder;

    public ThumbnailLoadCallback(TexiaoPageAdapter adapter, FilterParamsBean filterParams, TabViewHolder holder) {
        this.adapter = adapter;
        this.filterParams = filterParams;
        this.holder = holder;
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onLoaded(@NonNull Bitmap bitmap) {
        // A renderer is created for each thumbnail, so each preview is rendered apart from the
        // editor's shared parameters.
        EglRendererPic eglRendererPic = new EglRendererPic();
        eglRendererPic.start(adapter.host.outer.activity, null);
        eglRendererPic.setBitmap(bitmap);
        eglRendererPic.applyParams(adapter.host.outer.gson, filterParams, null, null, null);
        ThreadUtils.TaskCallback taskCallback = new ThreadUtils.TaskCallback() {
            @Override
            public void onResult(Object obj) {
                Bitmap bitmap2 = (Bitmap) obj;
                PictureEditMainActivity pictureEditMainActivity = adapter.host.outer.activity;
                ImageView imageView = (ImageView) holder.getView(R.id.iv);
                RequestManager requestManager = null;
                try {
                    // Glide.with throws for an activity that is already destroyed. The exception
                    // is swallowed and requestManager stays null, so the icon is simply not set.
                    requestManager = Glide.with(pictureEditMainActivity);
                } catch (Exception e) {
                }
                if (requestManager != null) {
                    // placeholder(0) sets no placeholder drawable. DiskCacheStrategy.ALL lets
                    // Glide cache both the source and the decoded result on disk.
                    requestManager.as(Drawable.class).load(bitmap2).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(0).into(imageView);
                }
            }
        };
        // The task is queued on the renderer, and its bitmap reaches the tab only through
        // taskCallback.onResult.
        eglRendererPic.post(new WatermarkBitmapTask(eglRendererPic, null, taskCallback));
        eglRendererPic.release();
    }
}
