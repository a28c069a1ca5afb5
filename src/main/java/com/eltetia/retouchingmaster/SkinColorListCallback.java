/*
 * Applies one loaded page of skin color items to the SkinColorAdapter held by its
 * SkinColorListRequester. onEmptyClick runs the items and the adapter's pendingPositions through
 * TemplateFragment.insertAdPlaceholders, then passes that list to setData. No refresh layout is
 * finished here. onRetryClick has an empty body and changes nothing.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.view.ShimmerLayoutSimple;
import com.eltetia.library_picture_editor.bean.SkiniColorListBean;

import java.util.List;

public final class SkinColorListCallback implements ShimmerLayoutSimple.ShimmerStateListener {
    public final SkiniColorListBean skinColorList;
    public final SkinColorListRequester requester;

    public SkinColorListCallback(SkinColorListRequester requester, SkiniColorListBean skinColorList) {
        this.requester = requester;
        this.skinColorList = skinColorList;
    }

    @Override
    public final void onEmptyClick() {
        List<SkiniColorListBean.DataBean> insertList = (List) skinColorList.getData();
        TemplateFragment.insertAdPlaceholders(requester.skinColorOwner.fragment,
                insertList,
                requester.skinColorListHolder.pendingPositions
                );
        requester.skinColorListHolder.setData(insertList);
    }

    @Override
    public final void onRetryClick() {
    }
}
