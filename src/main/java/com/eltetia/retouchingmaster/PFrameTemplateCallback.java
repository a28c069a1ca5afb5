/*
 * Renders a photo-frame preview for one list item once the loader has fetched its bitmaps. Index 0
 * of the SparseArray becomes the renderer's source image, and index 1 is stored on frameData,
 * which applyParams receives along with the frame parameters. The captured output is set on the
 * holder's R.id.iv view asynchronously, keyed by the item id.
 */
package com.eltetia.retouchingmaster;

import android.graphics.Bitmap;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.cy.router.utils.ImageLoader;
import com.cy.router.utils.ThreadUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.bean.PFrameListBean;
import com.eltetia.library_picture_editor.bean.PhotoFrameBean;

public final class PFrameTemplateCallback implements ImageLoader.BitmapListCallback{
    public final TemplateFragment.PhotoFrameAdapter fragmentHolder;
    public final PFrameListBean.DataBean frameData;
    public final BaseViewHolder viewHolder;
    public PFrameTemplateCallback(TemplateFragment.PhotoFrameAdapter fragment, PFrameListBean.DataBean data,
                           BaseViewHolder holder){
        fragmentHolder = fragment;
        frameData = data;
        viewHolder = holder;
    }

    @Override
    public final void onAllLoaded(@NonNull SparseArray<Bitmap> sparseArray) {
        // Compares the item id with the holder's tag so a recycled row is not painted with this
        // frame's preview.
        if(!frameData.getId().equals(viewHolder.getTag(R.id.iv))){
            return;
        }
        FilterParamsBean filterParams = new FilterParamsBean();
        PhotoFrameBean pfb = new PhotoFrameBean();
        filterParams.putParams(fragmentHolder.fragment.gson, 5,4, pfb, frameData.isVip());
        EglRendererPic eglRenderer = new EglRendererPic();
        TemplateFragment fragment = fragmentHolder.fragment;
        eglRenderer.start(fragment.context, null);
        // SparseArray.get returns null for a missing key, so both bitmaps depend on the loader
        // having filled indices 0 and 1.
        eglRenderer.setBitmap(sparseArray.get(0));
        frameData.setBitmap(sparseArray.get(1));
        eglRenderer.applyParams(fragment.gson, filterParams, null, frameData,null);
        eglRenderer.captureBitmapAsync(500, 1000,
                new ThreadUtils.TaskCallback(){
                    @Override
                    public final void onResult(Object o){
                        Bitmap bmp = (Bitmap) o;
                        viewHolder.setImageBitmap(R.id.iv, frameData.getId(), bmp);
                    }
                });
        eglRenderer.release();
    }
}
