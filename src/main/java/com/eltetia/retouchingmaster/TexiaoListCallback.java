/*
 * Applies one loaded page of texiao items to the TexiaoAdapter held by its TexiaoListRequester.
 * onEmptyClick finishes the pull-to-refresh and passes the items, with the adapter's
 * pendingPositions, through TemplateFragment.insertAdPlaceholders. It then sets that same list via
 * setData. onRetryClick hands the raw items to addData and skips the placeholder step.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.view.ShimmerLayoutSimple;
import com.eltetia.library_picture_editor.bean.TexiaoListBean;

import java.util.List;

public final class TexiaoListCallback implements ShimmerLayoutSimple.ShimmerStateListener {
    public final TexiaoListBean texiaoList;
    public final TexiaoListRequester requester;

    public TexiaoListCallback(TexiaoListRequester requester, TexiaoListBean texiaoList) {
        this.requester = requester;
        this.texiaoList = texiaoList;
    }

    @Override
    public final void onEmptyClick() {
        requester.refreshLayout.finishRefresh();
        List<TexiaoListBean.DataBean> list = (List) texiaoList.getData();
        TemplateFragment.insertAdPlaceholders(
                requester.texiaoTabOwner.fragment,
                list,
                requester.texiaoListHolder.pendingPositions
                );
        requester.texiaoListHolder.setData(list);
    }

    @Override
    public final void onRetryClick() {
        requester.texiaoListHolder.addData((List) texiaoList.getData());
    }
}
