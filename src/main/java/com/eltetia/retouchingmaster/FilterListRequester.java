/*
 * Fetches one page of filters for a single filter tab and reports the outcome through the shimmer
 * layout. Each call creates a get_filter_list2 request bound to the fragment's activity, adds the
 * tab's objectId and the layout's current page, and enqueues it with this requester as the first
 * argument. A failure shows the load-failed state. A success wraps the FilterListBean in a
 * FilterListCallback, which later reads this requester's refresh layout and adapter.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.bean.ResponseBean;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.rvadapterniubility.refreshrv.StaggeredRefreshLayout;
import com.eltetia.library_picture_editor.bean.FilterListBean;
import com.eltetia.library_picture_editor.bean.FilterTabBean;

import java.util.Map;

import network.ApiRequestFactory;
import network.BaseParamsRequest;

public final class FilterListRequester implements ShimmerLayoutSimple.PageLoadCallback {
    public final TemplateFragment.FilterPageAdapter filterTabOwner;
    public final FilterTabBean.DataBean filterTab;
    public final ShimmerLayoutSimple shimmerLayout;
    public final StaggeredRefreshLayout refreshLayout;
    public final TemplateFragment.FilterAdapter filterListHolder;

    public FilterListRequester(TemplateFragment.FilterPageAdapter filterTabOwner, FilterTabBean.DataBean filterItem, ShimmerLayoutSimple shimmerLayout, StaggeredRefreshLayout refreshLayout, TemplateFragment.FilterAdapter filterListHolder) {
        this.filterTabOwner = filterTabOwner;
        this.filterTab = filterItem;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
        this.filterListHolder = filterListHolder;
    }

    /**
     * The page parameter sent comes from shimmerLayout.getPage(), not from pageIndex. pageIndex is
     * captured only so the success callback can pass it back to finishLoad.
     */
    @Override
    public final void onPageLoad(final int pageIndex) {
        JsonRequest request = ApiRequestFactory.create(filterTabOwner.fragment.activity, "get_filter_list2");
        String objectId = filterTab.getObjectId();
        Map params = request.params;
        params.put("objectId", objectId);
        params.put("page", shimmerLayout.getPage());
        request.enqueue(this, new BaseParamsRequest(filterTabOwner.fragment.getContext(), FilterListBean.class) {
                    @Override
                    public final void onFailure(int code, String msg) {
                        shimmerLayout.showLoadFailed();
                    }

                    @Override
                    public final void onSuccess(ResponseBean bean) {
                        FilterListBean filterList = (FilterListBean) bean;
                        shimmerLayout.finishLoad(pageIndex, new FilterListCallback(FilterListRequester.this, filterList));
                    }
                });
    }
}
