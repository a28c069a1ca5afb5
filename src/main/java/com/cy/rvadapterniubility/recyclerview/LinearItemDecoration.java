/*
 * Adds diverSize pixels before every item except adapter position 0: on the left in horizontal
 * lists and on top in vertical ones.
 */
package com.cy.rvadapterniubility.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of diverSize pixels between consecutive items of a LinearLayoutManager, in the direction it
 * scrolls.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Starts at 0, which gives no gap until it is assigned; it is read on each layout pass.
     */
    public int diverSize;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Skipping position 0 puts gaps only between items, with none before the first.
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = diverSize;
        } else {
            outRect.top = diverSize;
        }
    }
}
