/*
 * Single-choice adapter: one selectedPosition, starting at 0, is bound as selected, and a click or
 * setSelectedPosition moves it and rebinds both the old and the new row. previousPosition records
 * the last position chosen through these methods, starting at NO_POSITION, and a new choice is
 * compared against it.
 */
package com.cy.rvadapterniubility.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SelectorAdapter<T> extends SimpleAdapter<T> {
    public int previousPosition = RecyclerView.NO_POSITION;
    public int selectedPosition = 0;

    public abstract void onBindSelected(BaseViewHolder holder, int pos, T item, boolean selected, @NonNull List<Object> payloads);

    @Override
    public final void bindDataToView(BaseViewHolder holder, int pos, T item, @NonNull List<Object> payloads) {
        boolean selected = pos == this.selectedPosition;
        onBindSelected(holder, pos, item, selected, payloads);
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, int pos, T item) {
        int count = this.previousPosition;
        // 移除上一个选中项
        if (count != pos) {
            int lastPosition = this.selectedPosition;
            this.selectedPosition = pos;
            // 刷新选中的项
            notifyItemChanged(lastPosition);
            notifyItemChanged(this.selectedPosition);
            count = this.selectedPosition;
            this.previousPosition = count;
        }
        // 进行选中回调
        onSelectionUpdate(pos, list.get(pos));
    }

    /**
     * 根据位置选中
     * */
    public final void setSelectedPosition(int index){
        // Works like a click but never calls onSelectionUpdate.
        if (previousPosition != index){
            int lastPosition = selectedPosition;
            selectedPosition = index;
            // 刷新选中的项
            notifyItemChanged(lastPosition);
            notifyItemChanged(selectedPosition);
            previousPosition = selectedPosition;
        }
    }
    /**
     * 点击某项后的选中回调
     */
    public abstract void onSelectionUpdate(int pos, Object item);
}
