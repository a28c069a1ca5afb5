/*
 * Common base that the list and grid variants extend; it adds only the context-and-attributes
 * constructor and a hook that registers a LoadMoreHolder as a scroll listener.
 */
package com.cy.rvadapterniubility.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import loadmore.LoadMoreHolder;

/**
 * RecyclerView of the library; each subclass sets its layout manager.
 */
public class BaseRecyclerView extends RecyclerView {
    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLoadMoreListener(LoadMoreHolder listener) {
        addOnScrollListener(listener);
    }
}
