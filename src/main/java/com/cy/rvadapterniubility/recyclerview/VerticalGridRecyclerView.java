/*
 * Vertical grid with drag selection inherited. A SpanSizeLookup gives the manager's full span
 * count to positions flagged in fullSpanPositions and to positions that a ConcatAdapter maps to a
 * LoadMoreGridAdapter; every other position takes one span.
 */
package com.cy.rvadapterniubility.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.HashMap;
import java.util.Map;

import loadmore.LoadMoreGridAdapter;

/**
 * Vertical grid of spanCount columns, set before setAdapter.
 */
public class VerticalGridRecyclerView extends DragSelectRecyclerView {
    /**
     * Copied into the layout manager only in setAdapter, so a change made afterwards takes effect
     * only when setAdapter is called again.
     */
    public int spanCount = 1;
    /**
     * Positions that take a whole row.
     */
    public final Map<Integer, Boolean> fullSpanPositions = new HashMap<>();

    public VerticalGridRecyclerView(Context context) {
        this(context, null);
    }

    public VerticalGridRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Built with the field's default of 1, since no caller can have set spanCount before the
        // constructor runs.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the manager's count rather than spanCount, so a full-span row matches the
                // count that setAdapter applied.
                return isFullSpan(position) ? layoutManager.getSpanCount() : 1;
            }
        });
        setLayoutManager(layoutManager);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        ((GridLayoutManager) getLayoutManager()).setSpanCount(spanCount);
        super.setAdapter(adapter);
    }

    private boolean isFullSpan(int position) {
        // A load-more footer at the end of a ConcatAdapter takes a whole row too.
        Adapter adapter = getAdapter();
        // Only a stored true counts; a missing key or false gives one span.
        return Boolean.TRUE.equals(fullSpanPositions.get(position))
                || adapter instanceof ConcatAdapter
                && ((ConcatAdapter) adapter).getWrappedAdapterAndPosition(position).first instanceof LoadMoreGridAdapter;
    }
}
