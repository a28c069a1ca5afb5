/*
 * Receives one loaded page of filter items and pushes it into the FilterAdapter held by its
 * FilterListRequester. onEmptyClick finishes the pull-to-refresh and passes the items, with the
 * adapter's pendingPositions, through TemplateFragment.insertAdPlaceholders. It then hands that
 * same list to setData. onRetryClick instead hands the raw items to addData, without any
 * placeholder step.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.view.ShimmerLayoutSimple;
import com.eltetia.library_picture_editor.bean.FilterListBean;

import java.util.List;

public final class FilterListCallback implements ShimmerLayoutSimple.ShimmerStateListener {
    public final FilterListBean filterList;
    public final FilterListRequester requester;

    public FilterListCallback(FilterListRequester requester, FilterListBean filterList) {
        this.requester = requester;
        this.filterList = filterList;
    }

    @Override
    public final void onEmptyClick() {
        requester.refreshLayout.finishRefresh();
        List<FilterListBean.DataBean> list = (List) filterList.getData();
        TemplateFragment.insertAdPlaceholders(
                requester.filterTabOwner.fragment,
                list,
                requester.filterListHolder.pendingPositions
                );
        requester.filterListHolder.setData(list);
    }

    @Override
    public final void onRetryClick() {
        requester.filterListHolder.addData((List) filterList.getData());
    }
}
