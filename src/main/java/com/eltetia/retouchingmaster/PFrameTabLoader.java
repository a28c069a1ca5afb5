/*
 * Fetches the photo frame tab list and gives the single response to both the frame tab adapter and
 * the frame page adapter. The page argument is never read, and get_pframe_tab carries no
 * parameters, so each call requests the same list. On success the shimmer is hidden before either
 * adapter gets data. On failure the load-failed state is shown and both adapters keep their
 * contents.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.PFrameTabBean;

import java.util.List;

import network.ApiRequestFactory;
import network.BaseParamsRequest;

public final class PFrameTabLoader implements ShimmerLayoutSimple.PageLoadCallback {

    public final ShimmerLayoutSimple shimmerLayout;
    public final TabAdapter pframePageAdapter;
    public final TemplateFragment.PhotoFramePageAdapter pframeTabAdapter;
    public final TemplateFragment.TabHost holder;

    public PFrameTabLoader(TemplateFragment.TabHost holder, ShimmerLayoutSimple shimmerLayout, TemplateFragment.PhotoFramePageAdapter pframeTabAdapter, TabAdapter pframePageAdapter) {
        this.holder = holder;
        this.shimmerLayout = shimmerLayout;
        this.pframeTabAdapter = pframeTabAdapter;
        this.pframePageAdapter = pframePageAdapter;
    }

    @Override
    public final void onPageLoad(int page) {
        final TemplateFragment.TabHost callback = holder;
        ApiRequestFactory.create(callback.fragment.activity, "get_pframe_tab")
                .enqueue(this, new BaseParamsRequest(callback.fragment.getContext(), PFrameTabBean.class) {
                    @Override
                    public final void onFailure(int code, String msg) {
                        shimmerLayout.showLoadFailed();
                    }

                    @Override
                    public final void onSuccess(ResponseBean bean) {
                        PFrameTabBean pFrameTabBean = (PFrameTabBean) bean;
                        shimmerLayout.hideShimmer();
                        // pframeTabAdapter, typed TemplateFragment.PhotoFramePageAdapter, is
                        // filled first and the plain TabAdapter second. Each gets the same
                        // getData() list.
                        pframeTabAdapter.setData((List) pFrameTabBean.getData());
                        pframePageAdapter.setData((List) pFrameTabBean.getData());
                    }
                });
    }
}
