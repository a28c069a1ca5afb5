/*
 * Turns a base bitmap into a skin-color preview for one list item. The item's RGB values are
 * packed into a SkinColorBean and stored in a FilterParamsBean. An offscreen EglRendererPic
 * applies them, and the captured bitmap is posted back to the holder's R.id.iv view, keyed by the
 * item id.
 */
package com.eltetia.retouchingmaster;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.cy.router.utils.ImageLoader;
import com.cy.router.utils.ThreadUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.bean.SkinColorBean;
import com.eltetia.library_picture_editor.bean.SkiniColorListBean;

public final class SkinColorTemplateCallback implements ImageLoader.BitmapCallback{
    public final TemplateFragment.SkinColorAdapter fragmentHolder;
    public final SkiniColorListBean.DataBean skinColorData;
    public final BaseViewHolder viewHolder;
    public SkinColorTemplateCallback(TemplateFragment.SkinColorAdapter fragment,SkiniColorListBean.DataBean data,
                              BaseViewHolder holder){
        fragmentHolder = fragment;
        skinColorData = data;
        viewHolder = holder;
    }

    @Override
    public final void onLoaded(@NonNull Bitmap bitmap) {
        // Skips rendering when the holder has been rebound to another item, since the preview
        // would land on the wrong row.
        if(!skinColorData.getId().equals(viewHolder.getTag(R.id.iv))){
            return;
        }
        FilterParamsBean filterParams = new FilterParamsBean();
        SkinColorBean scb = new SkinColorBean();
        // The channels arrive on a 0–255 scale and the bean takes floats from 0 to 1, so each one
        // is divided by 255.0f. For example, red 255 gives 1.0 and 128 gives about 0.502. Alpha is
        // fixed at 1.0, which is fully opaque.
        scb.setRed(skinColorData.getRed() / 255.0f);
        scb.setGreen(skinColorData.getGreen() / 255.0f);
        scb.setBlue(skinColorData.getBlue() / 255.0f);
        scb.setAlpha(1.0f);
        filterParams.putNestedValue(fragmentHolder.fragment.gson, 1, 2, 1, 1, scb, skinColorData.isVip());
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
                        viewHolder.setImageBitmap(R.id.iv, skinColorData.getId(), bmp);
                    }
                });
        eglRenderer.release();
    }

    @Override
    public final void onFailed() {
    }
}
