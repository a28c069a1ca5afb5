/*
 * A vertical LinearLayout that holds a header of zero height above the list. onInterceptTouchEvent
 * takes over a downward drag only when it passes the touch slop, the list is at its top and no
 * refresh is running. onTouchEvent then sizes the header from the finger's travel and decides on
 * release. The refreshing flag blocks new pulls until finishRefresh clears it.
 */
package com.cy.rvadapterniubility.refreshrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cy.rvadapterniubility.recyclerview.BaseRecyclerView;

import refresh.RefreshListener;

/**
 * A list under a header. Pulling the list down from its top opens the header; letting go once it
 * is fully open keeps it open, turns its spinner and calls the RefreshListener, until
 * finishRefresh closes it. A shorter pull just closes again.
 */
public class BaseRVRefreshLayout<RV extends BaseRecyclerView> extends LinearLayout {
    public final HeaderView headerView;
    public final RV recyclerView;
    public RefreshListener refreshListener;
    public boolean refreshing;
    private final int headerHeight;
    private final int touchSlop;
    private float downY;

    public BaseRVRefreshLayout(Context context, @Nullable AttributeSet attrs, RV recyclerView) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 56dp in pixels, both the open height and the threshold a release must reach; at density
        // 3 it is 168 px.
        headerHeight = (int) (56 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = new HeaderView(context);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        this.recyclerView = recyclerView;
        // Height 0 with weight 1 lets the list take whatever space the header leaves.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public RV getRecyclerView() {
        return recyclerView;
    }

    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
        headerView.getAnimationView().setAnimationState(0);
        setHeaderHeight(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // downY is set only on DOWN, and both callbacks measure the drag against it.
            downY = e.getY();
        }
        // canScrollVertically(-1) false means the list cannot scroll further up, so it is at its
        // top.
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && e.getY() - downY > touchSlop && !recyclerView.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            // The header opens at half the finger's pace, up to twice its height.
            setHeaderHeight((int) Math.min(Math.max(0, e.getY() - downY) / 2, headerHeight * 2));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // With headerHeight 168 px, a finger travel of 300 px opens the header to 150 px and
            // it collapses on release, while 336 px or more opens it to at least 168 and starts a
            // refresh; with no listener it always collapses.
            if (headerView.getLayoutParams().height < headerHeight || refreshListener == null) {
                setHeaderHeight(0);
            } else {
                refreshing = true;
                // Snaps from up to twice the height back to exactly headerHeight while refreshing.
                setHeaderHeight(headerHeight);
                headerView.getAnimationView().setAnimationState(1);
                refreshListener.onRefresh();
            }
        }
        return true;
    }

    private void setHeaderHeight(int height) {
        headerView.getLayoutParams().height = height;
        headerView.requestLayout();
    }
}
