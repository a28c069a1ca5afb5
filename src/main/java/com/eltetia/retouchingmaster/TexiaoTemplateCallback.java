/*
 * Renders an effect preview for one list item by running its base bitmap through an offscreen
 * EglRendererPic, using the item's type as the effect index. The captured bitmap is set
 * asynchronously on the holder's R.id.iv view under the item's objectId.
 */
package com.eltetia.retouchingmaster;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.cy.router.utils.ImageLoader;
import com.cy.router.utils.ThreadUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.bean.TexiaoListBean;

public final class TexiaoTemplateCallback implements ImageLoader.BitmapCallback {
    public final TemplateFragment.TexiaoAdapter fragmentHolder;
    public final TexiaoListBean.DataBean texiaoData;
    public final BaseViewHolder viewHolder;

    public TexiaoTemplateCallback(TemplateFragment.TexiaoAdapter fragment, TexiaoListBean.DataBean data,
                                  BaseViewHolder holder) {
        fragmentHolder = fragment;
        texiaoData = data;
        viewHolder = holder;
    }

    @Override
    public final void onLoaded(@NonNull Bitmap bitmap) {
        // The objectId must still match the holder's tag; otherwise the row now shows another item
        // and the render is skipped.
        if(!texiaoData.getObjectId().equals(viewHolder.getTag(R.id.iv))){
            return;
        }
        FilterParamsBean filterParams = new FilterParamsBean();
        TexiaoListBean.DataBean data1 = texiaoData;
        // The item's type selects the effect index written into the parameters, and its VIP flag
        // is passed along with it.
        int texiaoIdx = data1.getType();
        TexiaoListBean.DataBean data = data1;
        boolean vip = data1.isVip();

        //传入占位参数对象
        filterParams.putParams(fragmentHolder.fragment.gson, 4, texiaoIdx, new Object(), vip);

        EglRendererPic eglRenderer = new EglRendererPic();
        TemplateFragment fragment = fragmentHolder.fragment;
        eglRenderer.start(fragment.context, null);
        eglRenderer.setBitmap(bitmap);
        eglRenderer.applyParams(fragment.gson, filterParams, null, null, null);
        eglRenderer.captureBitmapAsync(500, 1000,
                new ThreadUtils.TaskCallback(){
                    @Override
                    public final void onResult(Object o){
                        Bitmap bmp = (Bitmap) o;
                        // The bitmap is passed with the objectId, the same key that was compared
                        // against the holder's tag before rendering.
                        viewHolder.setImageBitmap(R.id.iv, data.getObjectId(), bmp);
                    }
                });
        eglRenderer.release();
    }

    @Override
    public final void onFailed() {
    }
}
