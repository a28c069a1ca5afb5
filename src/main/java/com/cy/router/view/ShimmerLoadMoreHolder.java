/*
 * Load-more holder that appends a footer adapter to a concat adapter. When more rows are needed,
 * it advances a ShimmerLayoutSimple's page and then asks a TextTemplateLoader for type 2.
 */
package com.cy.router.view;

import com.eltetia.library_picture_editor.dialog.TextTemplateLoader;

import app.adapter.ConcatAdapterHolder;

import loadmore.LoadMoreGridAdapter;
import loadmore.LoadMoreHolder;

public final class ShimmerLoadMoreHolder extends LoadMoreHolder {

    public final ShimmerLayoutSimple shimmerLayout;
    public final int count;
    public final TextTemplateLoader listener;

    public ShimmerLoadMoreHolder(ShimmerLayoutSimple shimmerLayout, ConcatAdapterHolder holder, int count, TextTemplateLoader listener) {
        this.shimmerLayout = shimmerLayout;
        this.count = count;
        this.listener = listener;
        pageSize = 0;
        loading = false;
        state = 1;
        this.adapterHolder = holder;
        // The footer goes after every current adapter, and pageSize ends at 10 once it is
        // attached.
        LoadMoreGridAdapter footer = footerAdapter = new LoadMoreGridAdapter(this);
        int size = holder.concatAdapter.getAdapters().size();
        holder.concatAdapter.addAdapter(size, footer);
        pageSize = 10;
    }

    /**
     * 加载更多触发
     */
    @Override
    public void onLoadMore() {
        // The page is raised first, so the loader reads the next page number.
        shimmerLayout.setPage(shimmerLayout.getPage() + 1);
        listener.onPageLoad(2);
    }
}
