/*
 * Fetches one page of skin colors for a single skin color tab and reports back through the shimmer
 * layout. Each call builds a getSkinColorList request with the tab's objectId and the layout's
 * current page, then enqueues it with this requester as the first argument. Failure shows the
 * load-failed state, and success wraps the SkiniColorListBean in a SkinColorListCallback. This
 * requester holds no refresh layout, and its callback reads only the owner's fragment and the
 * adapter.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.bean.ResponseBean;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import com.cy.router.view.ShimmerLayoutSimple;
import com.eltetia.library_picture_editor.bean.SkinColorTabBean;
import com.eltetia.library_picture_editor.bean.SkiniColorListBean;

import java.util.Map;

import network.ApiRequestFactory;
import network.BaseParamsRequest;

public final class SkinColorListRequester implements ShimmerLayoutSimple.PageLoadCallback {
    public final TemplateFragment.SkinColorPageAdapter skinColorOwner;
    public final SkinColorTabBean.DataBean skinColorTab;
    public final ShimmerLayoutSimple shimmerLayout;
    public final TemplateFragment.SkinColorAdapter skinColorListHolder;

    public SkinColorListRequester(TemplateFragment.SkinColorPageAdapter skinColorOwner, SkinColorTabBean.DataBean skinColorItem, ShimmerLayoutSimple shimmerLayout, TemplateFragment.SkinColorAdapter skinColorListHolder) {
        this.skinColorOwner = skinColorOwner;
        this.skinColorTab = skinColorItem;
        this.shimmerLayout = shimmerLayout;
        this.skinColorListHolder = skinColorListHolder;
    }

    /**
     * pageIndex is not sent; the request's page is shimmerLayout.getPage(). pageIndex is only
     * passed back to finishLoad on success.
     */
    @Override
    public final void onPageLoad(final int pageIndex) {
        JsonRequest request = ApiRequestFactory.create(skinColorOwner.fragment.activity, "getSkinColorList");
        String objectId = skinColorTab.getObjectId();
        Map params = request.params;
        params.put("objectId", objectId);
        params.put("page", shimmerLayout.getPage());
        request.enqueue(this, new BaseParamsRequest(skinColorOwner.fragment.getContext(), SkiniColorListBean.class) {
                    @Override
                    public final void onFailure(int code, String msg) {
                        shimmerLayout.showLoadFailed();
                    }

                    @Override
                    public final void onSuccess(ResponseBean bean) {
                        SkiniColorListBean skinColorList = (SkiniColorListBean) bean;
                        shimmerLayout.finishLoad(pageIndex, new SkinColorListCallback(SkinColorListRequester.this, skinColorList));
                    }
                });
    }
}
