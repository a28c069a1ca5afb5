/*
 * Fetches one page of emo items for a single emo tab and hands the response to the shimmer layout.
 * Each call builds a fresh get_emo_list request, adds the tab's objectId and the shimmer layout's
 * current page, and enqueues it with this requester as the first argument. A failure switches the
 * layout to its load-failed state. A success wraps the bean in an EmoListCallback, which reads
 * this requester's refresh layout and adapter.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.bean.ResponseBean;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.rvadapterniubility.refreshrv.StaggeredRefreshLayout;
import com.eltetia.library_picture_editor.bean.EmoListBean;
import com.eltetia.library_picture_editor.bean.EmoTabBean;

import java.util.Map;

import network.ApiRequestFactory;
import network.BaseParamsRequest;

public final class EmoListRequester implements ShimmerLayoutSimple.PageLoadCallback {
    public final TemplateFragment.EmoPageAdapter emoTabOwner;
    public final EmoTabBean.DataBean emoTab;
    public final ShimmerLayoutSimple shimmerLayout;
    public final StaggeredRefreshLayout refreshLayout;
    public final TemplateFragment.EmoAdapter emoListHolder;

    public EmoListRequester(TemplateFragment.EmoPageAdapter emoTabOwner, EmoTabBean.DataBean emoItem, ShimmerLayoutSimple shimmerLayout, StaggeredRefreshLayout refreshLayout, TemplateFragment.EmoAdapter emoListHolder) {
        this.emoTabOwner = emoTabOwner;
        this.emoTab = emoItem;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
        this.emoListHolder = emoListHolder;
    }

    /**
     * pageIndex is not sent to the server; the request's page comes from shimmerLayout.getPage().
     * pageIndex is kept final only so the success callback can pass it back to finishLoad.
     */
    @Override
    public final void onPageLoad(final int pageIndex) {
        JsonRequest request = ApiRequestFactory.create(emoTabOwner.fragment.activity, "get_emo_list");
        String objectId = emoTab.getObjectId();
        Map params = request.params;
        params.put("objectId", objectId);
        params.put("page", shimmerLayout.getPage());
        request.enqueue(this, new BaseParamsRequest(emoTabOwner.fragment.getContext(), EmoListBean.class) {
                    @Override
                    public final void onFailure(int code, String msg) {
                        shimmerLayout.showLoadFailed();
                    }

                    @Override
                    public final void onSuccess(ResponseBean bean) {
                        EmoListBean emoListBean = (EmoListBean) bean;
                        shimmerLayout.finishLoad(pageIndex, new EmoListCallback(EmoListRequester.this, emoListBean));
                    }
                });
    }
}
