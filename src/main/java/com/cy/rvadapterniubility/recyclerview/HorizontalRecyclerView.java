/*
 * BaseRecyclerView that installs a horizontal, non-reversed LinearLayoutManager in its
 * constructor, so position 0 sits at the start edge.
 */
package com.cy.rvadapterniubility.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

public class HorizontalRecyclerView extends BaseRecyclerView {
    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }
}
