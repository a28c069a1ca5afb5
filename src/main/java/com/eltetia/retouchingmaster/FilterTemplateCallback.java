/*
 * Builds a filter preview for one list item in two asynchronous steps. When the item's base bitmap
 * arrives, it requests the filter's image list from the server. On success it loads every returned
 * image URL as a bitmap and hands them to FilterPreviewLoader. Both steps first compare the item's
 * objectId with the tag stored under R.id.iv on the view holder, so the work stops if the row was
 * rebound to another item in the meantime. The nested callback keeps the outer instance and the
 * base bitmap, so the later step can reach the view holder and context.
 */
package com.eltetia.retouchingmaster;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.cy.router.bean.ResponseBean;
import com.cy.router.sdk.okhttpniubility.BaseRequest;
import com.cy.router.utils.ImageLoader;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.eltetia.library_picture_editor.bean.FilterImListBean;
import com.eltetia.library_picture_editor.bean.FilterListBean;
import network.ApiRequestFactory;
import network.BaseParamsRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FilterTemplateCallback implements ImageLoader.BitmapCallback {
    public final TemplateFragment.FilterAdapter fragmentHolder;
    public final FilterListBean.DataBean filterData;
    public final BaseViewHolder viewHolder;

    public FilterTemplateCallback(TemplateFragment.FilterAdapter fragment, FilterListBean.DataBean filterData,
                                  BaseViewHolder viewHolder) {
        this.fragmentHolder = fragment;
        this.filterData = filterData;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onLoaded(@NonNull Bitmap bitmap) {
        // A tag mismatch means the holder now shows a different item, so returning here avoids
        // sending a network request for a row that has moved on.
        if(!filterData.getObjectId().equals(viewHolder.getTag(R.id.iv)))return;
        BaseRequest fl = ApiRequestFactory.create(fragmentHolder.fragment.context, "getFilterImgLis2");
        String objectId = filterData.getObjectId();
        Map<String, Object> params = fl.params;
        params.put("objectId", objectId);
        // The base bitmap travels inside the callback so it is still at hand once the image list
        // comes back.
        fl.enqueue(this, new FilterImageListCallback(this, fragmentHolder.fragment.context, bitmap));
    }

    @Override
    public final void onFailed() {
    }

    public final class FilterImageListCallback extends BaseParamsRequest {
        public final Bitmap bitmap;
        public final FilterTemplateCallback callback;

        public FilterImageListCallback(FilterTemplateCallback callback, Context context, Bitmap bm) {
            super(context, FilterImListBean.class);
            this.callback = callback;
            bitmap = bm;
        }

        @Override
        public final void onSuccess(ResponseBean r) {
            FilterImListBean response = (FilterImListBean) r;
            //如果异步请求回来后View已经复用，取消加载滤镜已用模板
            FilterTemplateCallback cb = callback;
            if (!cb.filterData.getObjectId().equals(cb.viewHolder.getTag(R.id.iv)))return;
            List<String> templateUrlList = new ArrayList<>();
            for (int i = 0; i < response.getData().size(); i++) {
                templateUrlList.add(response.getData().get(i).getImage().getUrl());
            }
            ImageLoader.loadBitmaps(cb.fragmentHolder.fragment.context, templateUrlList, new FilterPreviewLoader(this));
        }

        @Override
        public final void onFailure(int code, String errMsg) {
        }
    }
}
