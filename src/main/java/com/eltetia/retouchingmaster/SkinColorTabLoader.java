/*
 * Requests the skin color tab list and loads the one response into both the skin color tab adapter
 * and the skin color page adapter. The page argument goes unused and getSkinColorTab is sent with
 * no parameters, so every call asks for the same tabs. Success hides the shimmer placeholder and
 * then sets the data. Failure shows the load-failed state and leaves both adapters untouched.
 */
package com.eltetia.retouchingmaster;

import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.SkinColorTabBean;

import java.util.List;

import network.ApiRequestFactory;
import network.BaseParamsRequest;

public final class SkinColorTabLoader implements ShimmerLayoutSimple.PageLoadCallback {

    public final ShimmerLayoutSimple shimmerLayout;
    public final TabAdapter skinColorPageAdapter;
    public final TemplateFragment.SkinColorPageAdapter skinColorTabAdapter;
    public final TemplateFragment.TabHost holder;

    public SkinColorTabLoader(TemplateFragment.TabHost holder, ShimmerLayoutSimple shimmerLayout, TemplateFragment.SkinColorPageAdapter skinColorTabAdapter, TabAdapter skinColorPageAdapter) {
        this.holder = holder;
        this.shimmerLayout = shimmerLayout;
        this.skinColorTabAdapter = skinColorTabAdapter;
        this.skinColorPageAdapter = skinColorPageAdapter;
    }

    @Override
    public final void onPageLoad(int page) {
        final TemplateFragment.TabHost callback = holder;
        ApiRequestFactory.create(callback.fragment.activity, "getSkinColorTab")
                .enqueue(this, new BaseParamsRequest(callback.fragment.getContext(), SkinColorTabBean.class) {
                    @Override
                    public final void onFailure(int code, String msg) {
                        shimmerLayout.showLoadFailed();
                    }

                    @Override
                    public final void onSuccess(ResponseBean bean) {
                        SkinColorTabBean skinColorTabBean = (SkinColorTabBean) bean;
                        shimmerLayout.hideShimmer();
                        // The same getData() list goes first to skinColorTabAdapter, a
                        // TemplateFragment.SkinColorPageAdapter, and then to the TabAdapter held
                        // in skinColorPageAdapter. Both adapters receive the identical list.
                        skinColorTabAdapter.setData((List) skinColorTabBean.getData());
                        skinColorPageAdapter.setData((List) skinColorTabBean.getData());
                    }
                });
    }
}
