/*
 * Built only from a context with null attributes, it installs a vertical
 * StaggeredGridLayoutManager with two spans; no XML constructor exists.
 */
package com.cy.rvadapterniubility.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Two-column staggered grid.
 */
public class VerticalStaggeredRecyclerView extends BaseRecyclerView {
    public VerticalStaggeredRecyclerView(Context context) {
        super(context, null);
        setLayoutManager(new StaggeredGridLayoutManager(2, VERTICAL));
    }
}
