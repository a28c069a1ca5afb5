/*
 * ItemTouchHelper callback that lets rows of a SimpleAdapter be dragged to reorder and,
 * optionally, swiped away. getMovementFlags picks drag and swipe directions from the layout
 * manager, onMove keeps adapter.list in step with the move it notifies, onSwiped removes the row,
 * and onChildDraw fades a row while it is swiped. adapter must be set before any gesture, and
 * longPressDrag and swipeEnabled turn the two gestures on.
 */
package com.cy.rvadapterniubility.adapter;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class ItemAnimCallback extends ItemTouchHelper.Callback {
    public SimpleAdapter adapter;
    public boolean swipeEnabled;
    public boolean longPressDrag;
    /**
     * 规定可以进行拖拽的方向
     */
    @Override
    public final int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // GridLayoutManager is tested first because it extends LinearLayoutManager; in the other
        // order, grids would get the linear flags.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Grid
        if (layoutManager instanceof GridLayoutManager) {
            LinearLayoutManager gridManager = (LinearLayoutManager) layoutManager;
            // 支持上下左右拖拽
            if (gridManager.getOrientation() == RecyclerView.HORIZONTAL) {
                // Grids drag in all four directions and swipe across the scroll axis: a horizontal
                // grid swipes up or down, a vertical grid left or right.
                return makeMovementFlags(
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            } else {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
        } else if (layoutManager instanceof LinearLayoutManager){
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            if (linearManager.getOrientation() == RecyclerView.HORIZONTAL) {
                // Linear lists drag along their scroll axis and swipe across it.
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            } else {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
        } else {
            // Any other layout manager, such as a staggered grid, gets neither drag nor swipe.
            return makeMovementFlags(0,0);
        }
    }
    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // 不同Type不交换位置
        if (source.getItemViewType() != target.getItemViewType()) {
            // Rows of different view types, for example a footer, are never swapped.
            return false;
        }
        // 获取拖动的位置
        int fromPosition = source.getAbsoluteAdapterPosition();
        // 获取目标位置
        int toPosition = target.getAbsoluteAdapterPosition();
        // Moves the entry and shifts those between. The list order must match the move that is notified next.
        moveItem(adapter.list, fromPosition, toPosition);
        // 通知Adapter交换位置
        adapter.notifyItemMoved(fromPosition, toPosition);
        BaseViewHolder sourceViewHolder = (BaseViewHolder) source;
        BaseViewHolder targetViewHolder = (BaseViewHolder) target;
        // Returning true tells ItemTouchHelper the move took place, so dragging continues from the
        // new position.
        return true;
    }
    @Override
    public final boolean isLongPressDragEnabled() {
        return this.longPressDrag;
    }
    @Override
    public final boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // 移除被滑走的项
        int position = viewHolder.getBindingAdapterPosition();
        // Binding position is the index inside this adapter, unlike the absolute positions used in
        // onMove.
        adapter.removeItem(position);
    }

    // 动画部分
    @Override
    public final void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // onItemSelected runs when a drag or swipe starts; the idle call at the end of a gesture,
        // where viewHolder is null, is filtered out.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            onItemSelected(viewHolder);
        }
    }
    /**
     * Hook for subclasses; it does nothing by default.
     */
    public void onItemSelected(@Nullable RecyclerView.ViewHolder viewHolder) {

    }
    @Override
    public final void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            float alpha;
            if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                // 设置透明度
                if (linearLayoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
                    // In a horizontal list the swipe is vertical, so the fade follows dY against
                    // the item height.
                    alpha = 1 - Math.abs(dY) / viewHolder.itemView.getHeight();
                } else if (linearLayoutManager.getOrientation() == RecyclerView.VERTICAL){
                    // Example: in a vertical list, a 150px swipe on a 600px-wide row gives alpha 1
                    // - 150/600 = 0.75.
                    alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
                }else {
                    alpha = 1;
                }
            } else {
                alpha = 1;
            }
            viewHolder.itemView.setAlpha(alpha);
        }
        // super still applies the swipe translation; this method only sets the alpha.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Moves the entry at from to to and shifts those between, as notifyItemMoved shows it.
     */
    public static void moveItem(List<?> list, int from, int to) {
        if (from < to) {
            // Example: for [A,B,C,D] moving from 1 to 3, rotating [B,C,D] left by one gives
            // [A,C,D,B].
            Collections.rotate(list.subList(from, to + 1), -1);
        } else {
            // Example: for [A,B,C,D] moving from 3 to 1, rotating [B,C,D] right by one gives
            // [A,D,B,C]; when from equals to, the sublist has one entry and nothing moves.
            Collections.rotate(list.subList(to, from + 1), 1);
        }
    }
}
