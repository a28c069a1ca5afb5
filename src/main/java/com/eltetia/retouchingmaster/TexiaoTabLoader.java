/*
 * Fetches the texiao tab list and loads the single response into both the texiao tab adapter and
 * the texiao page adapter. The page argument is ignored and get_texiao_tab2 is sent without
 * parameters, so each call requests the same list. On success the shimmer is hidden before the
 * data is set. On failure the load-failed state is shown and neither adapter changes.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.TexiaoTabBean;

import java.util.List;

import network.ApiRequestFactory;
import network.BaseParamsRequest;

public final class TexiaoTabLoader implements ShimmerLayoutSimple.PageLoadCallback {

    public final ShimmerLayoutSimple shimmerLayout;
    public final TabAdapter texiaoPageAdapter;
    public final TemplateFragment.TexiaoPageAdapter texiaoTabAdapter;
    public final TemplateFragment.TabHost holder;

    public TexiaoTabLoader(TemplateFragment.TabHost holder, ShimmerLayoutSimple shimmerLayout, TemplateFragment.TexiaoPageAdapter texiaoTabAdapter, TabAdapter texiaoPageAdapter) {
        this.holder = holder;
        this.shimmerLayout = shimmerLayout;
        this.texiaoTabAdapter = texiaoTabAdapter;
        this.texiaoPageAdapter = texiaoPageAdapter;
    }

    @Override
    public final void onPageLoad(int page) {
        final TemplateFragment.TabHost callback = holder;
        // The request callback is given the activity itself as its context, not
        // fragment.getContext().
        ApiRequestFactory.create(callback.fragment.activity, "get_texiao_tab2")
                .enqueue(this, new BaseParamsRequest(callback.fragment.activity, TexiaoTabBean.class) {
                    @Override
                    public final void onFailure(int code, String msg) {
                        shimmerLayout.showLoadFailed();
                    }

                    @Override
                    public final void onSuccess(ResponseBean bean) {
                        TexiaoTabBean texiaoTabBean = (TexiaoTabBean) bean;
                        shimmerLayout.hideShimmer();
                        // texiaoTabAdapter gets the list first and the TabAdapter second; both
                        // receive the same getData() result.
                        texiaoTabAdapter.setData((List) texiaoTabBean.getData());
                        texiaoPageAdapter.setData((List) texiaoTabBean.getData());
                    }
                });
    }
}
