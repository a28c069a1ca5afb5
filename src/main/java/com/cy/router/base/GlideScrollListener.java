package com.cy.router.base;

import com.cy.router.utils.ImageLoader;
import com.cy.rvadapterniubility.recyclerview.BaseRecyclerView;

import scroll.GridShimmerAdapter;

public abstract class GlideScrollListener extends GridShimmerAdapter {
    @Override
    public final void onScrollIdle(BaseRecyclerView recyclerView) {
        ImageLoader.withGlide(recyclerView.getContext(), new ClearMemoryCallback(this));
    }

    @Override
    public final void onScrollBusy(BaseRecyclerView recyclerView) {
        ImageLoader.withGlide(recyclerView.getContext(), new TrimMemoryCallback(this));
    }
}
