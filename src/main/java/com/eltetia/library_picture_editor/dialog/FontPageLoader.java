/*
 * Requests one page of fonts for a font tab and sends the result back into that tab's shimmer
 * layout. onPageLoad builds a get_font_list request carrying the tab's objectId and the shimmer
 * layout's page, then enqueues it with a ListRequest. On success the ListRequest passes a
 * FontListLoadCallback to finishLoad, which fills the list. On failure it shows the shimmer
 * layout's load-failed state.
 */
package com.eltetia.library_picture_editor.dialog;

import android.content.Context;

import com.cy.router.bean.ResponseBean;
import com.cy.router.sdk.okhttpniubility.BaseRequest;
import com.cy.router.view.ShimmerLayoutSimple;
import com.eltetia.library_picture_editor.bean.FontListBean;
import com.eltetia.library_picture_editor.bean.FontTabBean;
import app.adapter.ConcatAdapterHolder;
import network.ApiRequestFactory;
import network.BaseParamsRequest;

import java.util.Map;

public final class FontPageLoader implements ShimmerLayoutSimple.PageLoadCallback {
    public final FontTabBean.DataBean tabBean;
    public final ShimmerLayoutSimple shimmerLayout;
    public final ConcatAdapterHolder tabLayout;
    public final FontSelectorAdapter fontAdapter;
    public final DialogShuiyin.FontTabAdapter shuiyinCallback;

    public FontPageLoader(DialogShuiyin.FontTabAdapter shuiyinCallback,
                          FontTabBean.DataBean tabBean,
                          ShimmerLayoutSimple shimmerLayout,
                          ConcatAdapterHolder tabLayout,
                          FontSelectorAdapter fontAdapter) {
        this.shuiyinCallback = shuiyinCallback;
        this.tabBean = tabBean;
        this.shimmerLayout = shimmerLayout;
        this.tabLayout = tabLayout;
        this.fontAdapter = fontAdapter;
    }

    @Override
    public final void onPageLoad(int page) {
        DialogShuiyin.FontTabAdapter callback = shuiyinCallback;
        BaseRequest request = ApiRequestFactory.create(callback.dialog.getContext(), "get_font_list");
        String objectId = tabBean.getObjectId();
        Map params = request.params;
        params.put("objectId", objectId);
        // The page sent to the server comes from the shimmer layout. The page argument is kept
        // separately in ListRequest for finishLoad.
        params.put("page", shimmerLayout.getPage());
        request.enqueue(this, new ListRequest(this, callback.dialog.getContext(), page));
    }

    // Handles the font list response of one page
    public final class ListRequest extends BaseParamsRequest {
        public final FontPageLoader loader;
        /**
         * The page number this request was made for, passed back to finishLoad.
         */
        private final int page;

        ListRequest(FontPageLoader loader, Context ctx, int page) {
            super(ctx, FontListBean.class);
            this.loader = loader;
            this.page = page;
        }

        @Override
        public final void onFailure(int code, String msg) {
            loader.shimmerLayout.showLoadFailed();
        }

        @Override
        public final void onSuccess(ResponseBean bean) {
            // The cast depends on FontListBean.class having been passed to super in the
            // constructor.
            FontListBean fontListBean = (FontListBean) bean;
            ShimmerLayoutSimple shimmer = loader.shimmerLayout;
            FontListLoadCallback loadCallback = new FontListLoadCallback(this, fontListBean);
            shimmer.finishLoad(page, loadCallback);
        }
    }
}
