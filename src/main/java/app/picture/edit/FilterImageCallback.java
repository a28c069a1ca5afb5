/*
 * Turns a filter's sample picture into the thumbnail shown in its tab cell. When the sample bitmap
 * arrives, it first asks the adapter to make sure the filter's resource bitmaps are loaded. It
 * then renders the sample with the filter's params in a new EglRendererPic and captures a small
 * result asynchronously. Glide loads that result into the cell's image view. Each callback starts
 * and releases its own renderer.
 */
package app.picture.edit;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.cy.router.utils.ImageLoader;
import com.cy.router.utils.ThreadUtils;
import com.cy.tablayoutniubility.TabViewHolder;
import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FilterListBean;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;

/**
 * =====CALLBACK=====
 * 滤镜列表预览图加载回调
 */
public final class FilterImageCallback implements ImageLoader.BitmapCallback {

    /**
     * Supplies the activity, the Gson instance and the loadFilterImages step that must finish
     * before rendering.
     */
    public final FilterPageAdapter adapter;
    public final FilterListBean.DataBean bean;
    /**
     * Built fresh in bindTab from this filter's type and VIP flag.
     */
    public final FilterParamsBean params;
    /**
     * Tab holder whose R.id.iv receives the rendered thumbnail.
     */
    public final TabViewHolder holder;

    public FilterImageCallback(FilterPageAdapter adapter, FilterListBean.DataBean bean, FilterParamsBean params, TabViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.params = params;
        this.holder = holder;
    }

    @Override
    public final void onLoaded(@NonNull Bitmap bitmap) {
        ThreadUtils.TaskCallback<Object> callback = new ThreadUtils.TaskCallback<Object>() {
            @Override
            public final void onResult(Object result) {
                //渲染滤镜预览图，并等待回调
                EglRendererPic editor = new EglRendererPic();
                editor.start(adapter.host.outer.activity, null);
                editor.setBitmap(bitmap);
                // bean is passed here only after loadFilterImages has reported completion, so its
                // resource bitmaps are attached.
                editor.applyParams(adapter.host.outer.gson, params, null, null, bean);
                // Captures at 100 by 200 and delivers the bitmap to the inner callback.
                editor.captureBitmapAsync(100, 200, new ThreadUtils.TaskCallback() {
                    @Override
                    public final void onResult(Object result) {
                        Bitmap b = (Bitmap) result;
                        PictureEditMainActivity activity = adapter.host.outer.activity;
                        ImageView view = (ImageView) holder.getView(R.id.iv);
                        RequestManager requestManager = null;
                        // Glide.with can throw, for example for a destroyed activity; the
                        // thumbnail is then skipped.
                        try {
                            requestManager = Glide.with(activity);
                        } catch (Exception e) {
                            //取不到RequestManager时跳过加载
                        }
                        if (requestManager != null) {
                            // The rendered bitmap is loaded as a Drawable, with the ALL disk cache
                            // strategy.
                            RequestBuilder builder = requestManager.as(Drawable.class).load(b);
                            ((RequestBuilder) builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(0)).into(view);
                        }
                    }
                });
                editor.release();
            }
        };
        // Rendering waits on this call. It runs at once if bean already holds its resource
        // bitmaps, and otherwise after a network fetch and a bitmap load.
        adapter.loadFilterImages(bean, callback);
    }

    @Override
    public final void onFailed() {
    }
}
