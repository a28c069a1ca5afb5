/*
 * Requests the filter tab list and feeds one response to both the filter tab adapter and the
 * filter page adapter. The page argument is unused and get_filter_tab2 is sent without parameters,
 * so repeated calls ask for the same list. Success hides the shimmer first and then sets the data.
 * Failure only shows the load-failed state, leaving both adapters as they were.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.FilterTabBean;

import java.util.List;

import network.ApiRequestFactory;
import network.BaseParamsRequest;

public final class FilterTabLoader implements ShimmerLayoutSimple.PageLoadCallback {

    public final ShimmerLayoutSimple shimmerLayout;
    public final TabAdapter filterPageAdapter;
    public final TemplateFragment.FilterPageAdapter filterTabAdapter;
    public final TemplateFragment.TabHost holder;

    public FilterTabLoader(TemplateFragment.TabHost holder, ShimmerLayoutSimple shimmerLayout, TemplateFragment.FilterPageAdapter filterTabAdapter, TabAdapter filterPageAdapter) {
        this.holder = holder;
        this.shimmerLayout = shimmerLayout;
        this.filterTabAdapter = filterTabAdapter;
        this.filterPageAdapter = filterPageAdapter;
    }

    @Override
    public final void onPageLoad(int page) {
        final TemplateFragment.TabHost callback = holder;

        ApiRequestFactory.create(callback.fragment.activity, "get_filter_tab2")
                .enqueue(this, new BaseParamsRequest(callback.fragment.getContext(), FilterTabBean.class) {
                    @Override
                    public final void onFailure(int code, String msg) {
                        shimmerLayout.showLoadFailed();
                    }

                    @Override
                    public final void onSuccess(ResponseBean bean) {
                        FilterTabBean iFilterTabBean = (FilterTabBean) bean;
                        shimmerLayout.hideShimmer();
                        // Both setData calls receive the same getData() result: first
                        // filterTabAdapter, a TemplateFragment.FilterPageAdapter, then the plain
                        // TabAdapter.
                        filterTabAdapter.setData((List) iFilterTabBean.getData());
                        filterPageAdapter.setData((List) iFilterTabBean.getData());
                    }
                });
    }
}
