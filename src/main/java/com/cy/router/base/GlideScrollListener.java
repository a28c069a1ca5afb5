/*
 * Pauses Glide image requests while a list scrolls and resumes them when it comes to rest. Each
 * time, it asks ImageLoader for the RequestManager of the list's context.
 */
package com.cy.router.base;

import com.cy.router.utils.ImageLoader;
import com.cy.rvadapterniubility.recyclerview.BaseRecyclerView;

import loadmore.LoadMoreHolder;

public abstract class GlideScrollListener extends LoadMoreHolder {
    @Override
    public final void onScrollIdle(BaseRecyclerView recyclerView) {
        ImageLoader.withGlide(recyclerView.getContext(), new ClearMemoryCallback(this));
    }

    @Override
    public final void onScrollBusy(BaseRecyclerView recyclerView) {
        ImageLoader.withGlide(recyclerView.getContext(), new TrimMemoryCallback(this));
    }
}
