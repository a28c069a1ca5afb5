package com.cy.rvadapterniubility.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of space pixels between the columns and below each row of a GridLayoutManager; the outer
 * columns touch the edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public GridItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = params.getSpanIndex();
        // Each cell gives up its share, so every gap between two columns is space wide.
        outRect.left = space * column / spanCount;
        outRect.right = space - space * (column + params.getSpanSize()) / spanCount;
        outRect.bottom = space;
    }
}
