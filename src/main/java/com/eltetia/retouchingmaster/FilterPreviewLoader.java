/*
 * Turns a batch of loaded filter resource bitmaps into a rendered preview for one filter cell. The
 * loaded SparseArray is first attached to the filter data. Then, if the cell still shows that
 * filter, a new EglRendererPic is started and given the parent callback's source bitmap and the
 * filter's parameters. The renderer is then asked to capture asynchronously and is released.
 */
package com.eltetia.retouchingmaster;

import android.graphics.Bitmap;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.cy.router.utils.ImageLoader;
import com.cy.router.utils.ThreadUtils;
import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;

public final class FilterPreviewLoader implements ImageLoader.BitmapListCallback {
    public final FilterTemplateCallback.FilterImageListCallback parentCallback;

    public FilterPreviewLoader(FilterTemplateCallback.FilterImageListCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public final void onAllLoaded(@NonNull SparseArray<Bitmap> imageList) {
        // The bitmaps are stored before the rebind check, so they stay on the filter data even
        // when no preview is rendered.
        parentCallback.callback.filterData.setSparseArrayBitmap(imageList);
        // Skip rendering if the view holder has been rebound to another item
        if (!parentCallback.callback.filterData.getObjectId().equals(parentCallback.callback.viewHolder.getTag(R.id.iv))) {
            return;
        }
        final FilterParamsBean params = new FilterParamsBean();
        // The parameters are built from the filter's type and VIP flag. The literal 3 and a new
        // empty Object are passed through unchanged.
        params.putParams(parentCallback.callback.fragmentHolder.fragment.gson, 3, parentCallback.callback.filterData.getType(), new Object(), parentCallback.callback.filterData.isVip());
        EglRendererPic eglRendererPic = new EglRendererPic();
        eglRendererPic.start(parentCallback.callback.fragmentHolder.fragment.activity, null);
        eglRendererPic.setBitmap(parentCallback.bitmap);
        eglRendererPic.applyParams(parentCallback.callback.fragmentHolder.fragment.gson, params, null, null, parentCallback.callback.filterData);
        // The bitmap is stored under the filter id, the same value compared against getTag above.
        eglRendererPic.captureBitmapAsync(500, 1000, new ThreadUtils.TaskCallback() {
            @Override
            public final void onResult(Object result) {
                parentCallback.callback.viewHolder.setImageBitmap(R.id.iv, parentCallback.callback.filterData.getObjectId(), ((Bitmap) result));
            }
        });
        eglRendererPic.release();
    }
}
