/*
 * Loads one page of photo frames for a single frame tab and routes the result through the shimmer
 * layout. Each call builds a fresh get_pframe_list request with the tab's objectId and the
 * layout's current page as parameters. It then enqueues the request with this requester passed as
 * the first argument. On failure the layout shows its load-failed state. On success the
 * PFrameListBean is wrapped in a PFrameListCallback, which reaches back into this requester for
 * the refresh layout and the adapter.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.bean.ResponseBean;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.rvadapterniubility.refreshrv.StaggeredRefreshLayout;
import com.eltetia.library_picture_editor.bean.PFrameListBean;
import com.eltetia.library_picture_editor.bean.PFrameTabBean;

import java.util.Map;

import network.ApiRequestFactory;
import network.BaseParamsRequest;

public final class PFrameListRequester implements ShimmerLayoutSimple.PageLoadCallback {
    public final TemplateFragment.PhotoFramePageAdapter pframeTabOwner;
    public final PFrameTabBean.DataBean pframeTab;
    public final ShimmerLayoutSimple shimmerLayout;
    public final StaggeredRefreshLayout refreshLayout;
    public final TemplateFragment.PhotoFrameAdapter pframeListHolder;

    public PFrameListRequester(TemplateFragment.PhotoFramePageAdapter pframeTabOwner, PFrameTabBean.DataBean pframeTab, ShimmerLayoutSimple shimmerLayout, StaggeredRefreshLayout refreshLayout, TemplateFragment.PhotoFrameAdapter pframeListHolder) {
        this.pframeTabOwner = pframeTabOwner;
        this.pframeTab = pframeTab;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
        this.pframeListHolder = pframeListHolder;
    }

    /**
     * The server page comes from shimmerLayout.getPage(), and pageIndex is not sent. pageIndex is
     * kept final only so the success callback can hand it to finishLoad.
     */
    @Override
    public final void onPageLoad(final int pageIndex) {
        JsonRequest request = ApiRequestFactory.create(pframeTabOwner.fragment.activity, "get_pframe_list");
        String objectId = pframeTab.getObjectId();
        Map params = request.params;
        params.put("objectId", objectId);
        params.put("page", shimmerLayout.getPage());
        request.enqueue(this, new BaseParamsRequest(pframeTabOwner.fragment.getContext(), PFrameListBean.class) {
                    @Override
                    public final void onFailure(int code, String msg) {
                        shimmerLayout.showLoadFailed();
                    }

                    @Override
                    public final void onSuccess(ResponseBean bean) {
                        PFrameListBean pFrameListBean = (PFrameListBean) bean;
                        shimmerLayout.finishLoad(pageIndex, new PFrameListCallback(PFrameListRequester.this, pFrameListBean));
                    }
                });
    }
}
