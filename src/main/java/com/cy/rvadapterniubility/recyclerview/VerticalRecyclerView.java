/*
 * BaseRecyclerView that installs a vertical, non-reversed LinearLayoutManager when built; the
 * one-argument constructor passes null attributes, and the view itself never attaches or reads
 * itemTouchHelper.
 */
package com.cy.rvadapterniubility.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

public class VerticalRecyclerView extends BaseRecyclerView {
    /**
     * The drag and swipe helper attached to this list, if any.
     */
    public ItemTouchHelper itemTouchHelper;

    public VerticalRecyclerView(Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }
}
