/*
 * Loads the list of emo tabs and fills both tab-related adapters from the same response. The page
 * argument is ignored and the get_emo_tab request carries no extra parameters, so every call
 * fetches the same tab list. On success the shimmer placeholder is hidden before the data is set.
 * On failure only the load-failed state is shown and neither adapter changes.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.EmoTabBean;

import java.util.List;

import network.ApiRequestFactory;
import network.BaseParamsRequest;

public final class EmoTabLoader implements ShimmerLayoutSimple.PageLoadCallback {

    public final ShimmerLayoutSimple shimmerLayout;
    public final TabAdapter emoPageAdapter;
    public final TemplateFragment.EmoPageAdapter emoTabAdapter;
    public final TemplateFragment.TabHost holder;

    public EmoTabLoader(TemplateFragment.TabHost holder, ShimmerLayoutSimple shimmerLayout, TemplateFragment.EmoPageAdapter emoTabAdapter, TabAdapter emoPageAdapter) {
        this.holder = holder;
        this.shimmerLayout = shimmerLayout;
        this.emoTabAdapter = emoTabAdapter;
        this.emoPageAdapter = emoPageAdapter;
    }

    @Override
    public final void onPageLoad(int page) {
        final TemplateFragment.TabHost callback = holder;
        ApiRequestFactory.create(callback.fragment.activity, "get_emo_tab")
                .enqueue(this, new BaseParamsRequest(callback.fragment.getContext(), EmoTabBean.class) {
                    @Override
                    public final void onFailure(int code, String msg) {
                        shimmerLayout.showLoadFailed();
                    }

                    @Override
                    public final void onSuccess(ResponseBean bean) {
                        EmoTabBean emoTabBean = (EmoTabBean) bean;
                        shimmerLayout.hideShimmer();
                        // The same getData() list goes first to emoTabAdapter, a
                        // TemplateFragment.EmoPageAdapter, and then to the plain TabAdapter field.
                        // Both receive the identical list.
                        emoTabAdapter.setData((List) emoTabBean.getData());
                        emoPageAdapter.setData((List) emoTabBean.getData());
                    }
                });
    }
}
