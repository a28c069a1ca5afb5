/*
 * Receives one loaded page of emo items and pushes it into the list adapter owned by its
 * EmoListRequester. onEmptyClick ends the pull-to-refresh and runs the items through
 * TemplateFragment.insertAdPlaceholders with the adapter's pendingPositions. It then passes that
 * same list to setData. onRetryClick instead passes the raw items to addData, with no placeholder
 * step.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.view.ShimmerLayoutSimple;
import com.eltetia.library_picture_editor.bean.EmoListBean;

import java.util.List;

public final class EmoListCallback implements ShimmerLayoutSimple.ShimmerStateListener {
    public final EmoListBean emoList;
    public final EmoListRequester requester;

    public EmoListCallback(EmoListRequester requester, EmoListBean emoList) {
        this.requester = requester;
        this.emoList = emoList;
    }

    @Override
    public final void onEmptyClick() {
        requester.refreshLayout.finishRefresh();
        List<EmoListBean.DataBean> list = (List) emoList.getData();
        TemplateFragment.insertAdPlaceholders(
                requester.emoTabOwner.fragment,
                list,
                requester.emoListHolder.pendingPositions
                );
        requester.emoListHolder.setData(list);
    }

    @Override
    public final void onRetryClick() {
        requester.emoListHolder.addData((List) emoList.getData());
    }
}
