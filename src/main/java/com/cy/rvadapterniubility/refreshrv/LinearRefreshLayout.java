/*
 * BaseRVRefreshLayout over a VerticalRecyclerView that it creates from the context, so the list
 * gets no XML attributes.
 */
package com.cy.rvadapterniubility.refreshrv;

import android.content.Context;
import android.util.AttributeSet;

import com.cy.rvadapterniubility.recyclerview.VerticalRecyclerView;

public class LinearRefreshLayout extends BaseRVRefreshLayout<VerticalRecyclerView> {
    public LinearRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs, new VerticalRecyclerView(context));
    }
}
