/*
 * BaseRVRefreshLayout over a two-column VerticalStaggeredRecyclerView that it creates from the
 * context, so the list gets no XML attributes.
 */
package com.cy.rvadapterniubility.refreshrv;

import android.content.Context;
import android.util.AttributeSet;

import com.cy.rvadapterniubility.recyclerview.VerticalStaggeredRecyclerView;

public class StaggeredRefreshLayout extends BaseRVRefreshLayout<VerticalStaggeredRecyclerView> {
    public StaggeredRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs, new VerticalStaggeredRecyclerView(context));
    }
}
