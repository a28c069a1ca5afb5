/*
 * Loads one page of texiao items for a single texiao tab and reports the result through the
 * shimmer layout. Each call creates a get_texiao_list3 request, adds the tab's objectId and the
 * layout's current page, and enqueues it with this requester as the first argument. Failure shows
 * the load-failed state. Success wraps the TexiaoListBean in a TexiaoListCallback, which reaches
 * back here for the refresh layout and adapter.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.bean.ResponseBean;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.rvadapterniubility.refreshrv.StaggeredRefreshLayout;
import com.eltetia.library_picture_editor.bean.TexiaoListBean;
import com.eltetia.library_picture_editor.bean.TexiaoTabBean;

import java.util.Map;

import network.ApiRequestFactory;
import network.BaseParamsRequest;

public final class TexiaoListRequester implements ShimmerLayoutSimple.PageLoadCallback {
    public final TemplateFragment.TexiaoPageAdapter texiaoTabOwner;
    public final TexiaoTabBean.DataBean texiaoTab;
    public final ShimmerLayoutSimple shimmerLayout;
    public final StaggeredRefreshLayout refreshLayout;
    public final TemplateFragment.TexiaoAdapter texiaoListHolder;

    public TexiaoListRequester(TemplateFragment.TexiaoPageAdapter texiaoTabOwner, TexiaoTabBean.DataBean texiaoTab, ShimmerLayoutSimple shimmerLayout, StaggeredRefreshLayout refreshLayout, TemplateFragment.TexiaoAdapter texiaoListHolder) {
        this.texiaoTabOwner = texiaoTabOwner;
        this.texiaoTab = texiaoTab;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
        this.texiaoListHolder = texiaoListHolder;
    }

    /**
     * The page sent is shimmerLayout.getPage(). pageIndex is not sent and is only handed back to
     * finishLoad on success.
     */
    @Override
    public final void onPageLoad(final int pageIndex) {
        JsonRequest request = ApiRequestFactory.create(texiaoTabOwner.fragment.activity, "get_texiao_list3");
        String objectId = texiaoTab.getObjectId();
        Map params = request.params;
        params.put("objectId", objectId);
        params.put("page", shimmerLayout.getPage());
        // BaseParamsRequest gets the fragment's activity as its context, where the other list
        // requesters in this package pass fragment.getContext().
        request.enqueue(this, new BaseParamsRequest(texiaoTabOwner.fragment.activity, TexiaoListBean.class) {
                    @Override
                    public final void onFailure(int code, String msg) {
                        shimmerLayout.showLoadFailed();
                    }

                    @Override
                    public final void onSuccess(ResponseBean bean) {
                        TexiaoListBean texiaoListBean = (TexiaoListBean) bean;
                        shimmerLayout.finishLoad(pageIndex, new TexiaoListCallback(TexiaoListRequester.this, texiaoListBean));
                    }
                });
    }
}
