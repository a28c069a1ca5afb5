/*
 * Adds long-press-then-drag range selection. A GestureDetector, fed from both touch callbacks,
 * detects the long press and records startPosition and the target state. From then on
 * onInterceptTouchEvent claims the gesture, and each ACTION_MOVE in onTouchEvent reapplies
 * selectRange from the anchor to the row under the finger. startPosition equal to NO_POSITION
 * means no drag is in progress.
 */
package com.cy.rvadapterniubility.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.cy.rvadapterniubility.adapter.DragSelectorAdapter;

/**
 * Long press on a row, then drag: the rows from that row to the one under the finger take the
 * state opposite to the pressed row's (DragSelectorAdapter.selectRange), while dragSelectorAdapter
 * has dragEnabled.
 */
public class DragSelectRecyclerView extends BaseRecyclerView {
    public DragSelectorAdapter dragSelectorAdapter;
    private final GestureDetector longPressDetector;
    private int startPosition = NO_POSITION;
    /**
     * The state applied to every row in the dragged range, fixed at the long press as the inverse
     * of the anchor row's state.
     */
    private boolean selectState;

    public DragSelectRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        longPressDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                int position = positionAt(e);
                if (dragSelectorAdapter == null || !dragSelectorAdapter.dragEnabled || position == NO_POSITION) {
                    return;
                }
                startPosition = position;
                selectState = !dragSelectorAdapter.selection.isSelected(position);
                dragSelectorAdapter.selectRange(position, position, selectState, DragSelectRecyclerView.this);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // A long press released without a drag ends in the row, so a new touch starts afresh.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startPosition = NO_POSITION;
        }
        longPressDetector.onTouchEvent(e);
        // Once a long press has set startPosition, the rest of the gesture is taken from the
        // children and goes to onTouchEvent.
        return startPosition != NO_POSITION || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // ACTION_DOWN is skipped here because onInterceptTouchEvent already fed it to the
        // detector.
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            longPressDetector.onTouchEvent(e);
        }
        if (startPosition == NO_POSITION) {
            return super.onTouchEvent(e);
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            int position = positionAt(e);
            if (position != NO_POSITION) {
                // The range is ordered low to high, so dragging above the anchor works too: with
                // the anchor on 5 and the finger on 2, rows 2 to 5 are set.
                dragSelectorAdapter.selectRange(Math.min(startPosition, position), Math.max(startPosition, position), selectState, this);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startPosition = NO_POSITION;
        }
        return true;
    }

    private int positionAt(MotionEvent e) {
        View child = findChildViewUnder(e.getX(), e.getY());
        return child == null ? NO_POSITION : getChildAdapterPosition(child);
    }
}
