package com.eltetia.retouchingmaster;

import android.graphics.Bitmap;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.cy.router.utils.ImageLoader;
import com.cy.router.utils.ThreadUtils;
import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;

/**
 * After a filter's images have loaded, renders the source bitmap with that filter and shows the
 * preview in the view holder.
 */
public final class FilterPreviewLoader implements ImageLoader.BitmapListCallback {
    public final FilterTemplateCallback.FilterImageListCallback parentCallback;

    public FilterPreviewLoader(FilterTemplateCallback.FilterImageListCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public final void onAllLoaded(@NonNull SparseArray<Bitmap> imageList) {
        // The images are stored before the rebind check, so they are kept even when no preview
        // gets drawn.
        parentCallback.template.filterData.setImageList(imageList);
        // Skip rendering if the view holder has been rebound to another item
        if (!parentCallback.template.filterData.getId().equals(parentCallback.template.viewHolder.getTag2(R.id.iv))) {
            return;
        }
        // The order matters: the renderer is started, given the source bitmap, and configured with
        // the params before captureBitmap runs.
        final FilterParamsBean params = new FilterParamsBean();
        params.putParams(parentCallback.template.fragmentHolder.fragment.gson, 3, parentCallback.template.filterData.getType(), new Object(), parentCallback.template.filterData.getParams());
        EglRendererPic eglRendererPic = new EglRendererPic();
        eglRendererPic.start(parentCallback.template.fragmentHolder.fragment.activity, null);
        eglRendererPic.setBitmap(parentCallback.sourceBitmap);
        eglRendererPic.applyParams(parentCallback.template.fragmentHolder.fragment.gson, params, null, null, parentCallback.template.filterData);
        // The bitmap is stored under the filter id, the same value compared against getTag2 above.
        eglRendererPic.captureBitmapAsync(500, 1000, new ThreadUtils.TaskCallback() {
            @Override
            public final void onResult(Object result) {
                parentCallback.template.viewHolder.setImageBitmap2(R.id.iv, parentCallback.template.filterData.getId(), ((Bitmap) result));
            }
        });
        eglRendererPic.release();
    }
}
