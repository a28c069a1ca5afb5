/*
 * BaseRVRefreshLayout over a VerticalGridRecyclerView that it creates from the context, so the
 * grid gets no XML attributes.
 */
package com.cy.rvadapterniubility.refreshrv;

import android.content.Context;
import android.util.AttributeSet;

import com.cy.rvadapterniubility.recyclerview.VerticalGridRecyclerView;

public class GridRefreshLayout extends BaseRVRefreshLayout<VerticalGridRecyclerView> {
    public GridRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs, new VerticalGridRecyclerView(context));
    }
}
