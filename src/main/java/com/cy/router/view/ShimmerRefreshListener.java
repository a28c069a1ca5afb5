/*
 * Refresh listener that resets a ShimmerLayoutSimple to page 1 and then asks a TextTemplateLoader
 * for type 1. It performs the same steps as the listener ShimmerLayoutSimple builds itself.
 */
package com.cy.router.view;

import com.eltetia.library_picture_editor.dialog.TextTemplateLoader;

import refresh.RefreshListener;

public final class ShimmerRefreshListener implements RefreshListener {

    public final ShimmerLayoutSimple shimmerLayout;
    public final TextTemplateLoader listener;

    public ShimmerRefreshListener(ShimmerLayoutSimple shimmerLayout, TextTemplateLoader listener) {
        this.shimmerLayout = shimmerLayout;
        this.listener = listener;
    }

    /**
     * 刷新触发
     */
    @Override
    public void onRefresh() {
        // Reset comes first, so the loader reads page 1.
        shimmerLayout.setPage(1);
        listener.onPageLoad(1);
    }
}
