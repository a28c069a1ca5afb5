/*
 * Receives one loaded page of photo frames and applies it to the PhotoFrameAdapter reached through
 * its PFrameListRequester. onEmptyClick finishes the pull-to-refresh and lets
 * TemplateFragment.insertAdPlaceholders work on the items together with the adapter's
 * pendingPositions. It then gives the same list to setData. onRetryClick gives the raw items
 * straight to addData.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.view.ShimmerLayoutSimple;
import com.eltetia.library_picture_editor.bean.PFrameListBean;

import java.util.List;

public final class PFrameListCallback implements ShimmerLayoutSimple.ShimmerStateListener {
    public final PFrameListBean pframeList;
    public final PFrameListRequester requester;

    public PFrameListCallback(PFrameListRequester requester, PFrameListBean pframeList) {
        this.requester = requester;
        this.pframeList = pframeList;
    }

    @Override
    public final void onEmptyClick() {
        requester.refreshLayout.finishRefresh();
        List<PFrameListBean.DataBean> list = (List) pframeList.getData();
        TemplateFragment.insertAdPlaceholders(
                requester.pframeTabOwner.fragment,
                list,
                requester.pframeListHolder.pendingPositions
                );
        requester.pframeListHolder.setData(list);
    }

    @Override
    public final void onRetryClick() {
        requester.pframeListHolder.addData((List) pframeList.getData());
    }
}
