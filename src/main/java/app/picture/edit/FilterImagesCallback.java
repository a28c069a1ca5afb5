/*
 * Stores the bitmaps loaded for one filter's resource images on its list item, then signals the
 * waiting callback with 0. Storing comes first because loadFilterImages treats a non-null array as
 * loaded.
 */
package app.picture.edit;

import android.graphics.Bitmap;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.cy.router.utils.ImageLoader;
import com.cy.router.utils.ThreadUtils;
import com.eltetia.library_picture_editor.bean.FilterListBean;

/**
 * =====CALLBACK=====
 * 滤镜Bitmap列表回调
 */
public final class FilterImagesCallback implements ImageLoader.BitmapListCallback {

    public final FilterListBean.DataBean bean;
    public final ThreadUtils.TaskCallback<Object> callback;

    public FilterImagesCallback(FilterListBean.DataBean bean, ThreadUtils.TaskCallback<Object> callback) {
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public final void onAllLoaded(@NonNull SparseArray<Bitmap> bitmaps) {
        bean.setSparseArrayBitmap(bitmaps);
        // The callbacks shown ignore the value; the call itself is the signal.
        callback.onResult(0);
    }
}
