/*
 * Offsets items of a StaggeredGridLayoutManager so each gap between columns is space pixels wide;
 * full-span items get only the bottom gap.
 */
package com.cy.rvadapterniubility.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gaps of space pixels between the columns and below each item of a StaggeredGridLayoutManager.
 */
public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public StaggeredItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (!params.isFullSpan()) {
            int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int column = params.getSpanIndex();
            // Each column gives up part of one space, and neighbouring shares add up to one full
            // gap. For example, with space 12 and spanCount 3, column 0 gets left 0 and right 8,
            // column 1 gets 4 and 4, and column 2 gets 8 and 0.
            outRect.left = space * column / spanCount;
            outRect.right = space - space * (column + 1) / spanCount;
        }
        outRect.bottom = space;
    }
}
