/*
 * Adapter that keeps a set of selected positions and binds each row with its selected flag,
 * letting a drag gesture select or clear a range. Selected items live in SelectionState's
 * SparseArray keyed by position: bindDataToView reads it, setSelected changes one entry, and
 * selectRange applies setSelected across a span. selectRange rebinds visible rows itself, with a
 * drag payload, instead of notifying the adapter. Clicks reach onSelectionUpdate only while
 * selectable is true.
 */
package com.cy.rvadapterniubility.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.rvadapterniubility.recyclerview.DragSelectRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 拖拽选择适配器。
 * 基于SimpleAdapter，
 * 支持选中状态管理。
 * @param <T> 数据项类型
 */
public abstract class DragSelectorAdapter<T> extends SimpleAdapter<T> {

    public boolean dragEnabled;
    public boolean selectable;
    /**
     * -1 means no limit, because the selected count is compared with it using != and can never
     * equal -1.
     */
    public int maxSelected;
    public final SelectionState selection;

    /**
     * 默认构造，最大可选数量不限
     */
    public DragSelectorAdapter() {
        this.dragEnabled = false;
        this.selectable = true;
        this.maxSelected = -1;
        this.selection = new SelectionState();
    }

    /**
     * 绑定选中时的UI状态（由子类实现具体视图刷新）
     * @param holder ViewHolder
     * @param pos 位置
     * @param item 数据项
     * @param selected 是否被选中
     * @param payloads 载荷（含拖拽标记）
     */
    public abstract void onBindSelected(@NonNull BaseViewHolder holder, int pos, T item, boolean selected, @NonNull List<Object> payloads);

    @Override
    public final void bindDataToView(BaseViewHolder holder, int pos, T item, @NonNull List<Object> payloads) {
        // Selection is keyed by position, so inserting or moving items in list leaves it marking
        // the old positions.
        boolean selected = this.selection.isSelected(pos);
        this.onBindSelected(holder, pos, item, selected, payloads);
    }

    @Override
    public final void onItemClick(@NonNull BaseViewHolder holder, int pos, T item) {
        // 1.不支持选中
        if(!this.selectable){
            return;
        }
        this.onSelectionUpdate(pos, item);
    }

    /**
     * 点击可选中的项时回调
     */
    public abstract void onSelectionUpdate(int pos, Object item);
    /**
     * 设置单个位置的选中状态
     * @param newSelectionState 新选中状态
     * @return 状态未被改变时为true
     */
    public final boolean setSelected(int index, boolean newSelectionState) {
        // 1.操作前后没有变化
        if (newSelectionState == selection.isSelected(index)) {
            return true;
        }
        // 2.选中操作
        boolean maxReached = false;
        if (newSelectionState) {
            // 如果index有效且选择没有达到最大数量
            if (index >= 0 && index < list.size() && selection.selected.size() != maxSelected) {
                selection.selected.put(index, (T) list.get(index));
                selection.syncState();
                // maxReached is set when the item was added, so the method returns false on any
                // change and true when nothing changed. For example, with maxSelected 3 and three
                // items selected, selecting index 5 adds nothing and returns true; the same
                // happens for an index outside list.
                maxReached = true;
            }
        }
        // 3.取消选中操作
        else {
            // Only reached for a selected index, since the no-change case already returned.
            selection.selected.remove(index);
            selection.syncState();
            return false;
        }
        return !maxReached;
    }
    /**
     * 区间批量选中/反选
     * @param start 起始位置
     * @param end 结束位置
     * @param selected 选中/非选中
     * @param recyclerView 附着的可拖拽RecyclerView
     */
    public final void selectRange(int start, int end, boolean selected, @NonNull DragSelectRecyclerView recyclerView) {
        // Walks start to end inclusive; if start is after end it does nothing. Because setSelected
        // returns true when nothing changed, only rows whose state changed are rebound.
        int from = start;

        int to;
        // 遍历区间并更新状态
        for(to = end; from <= to; ++from) {
            // 如果超过边界
            if (from < 0 || from >= list.size()) {
                continue;
            }
            // 状态未改变则跳过
            if(this.setSelected(from, selected)){
                continue;
            }
            // Only rows with a holder currently on screen are rebound here, with the payload
            // NOTIFY_STATE_DRAG_SELECT; other rows pick up their state through bindDataToView when
            // next bound.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(from);
            if (holder != null) {
                BaseViewHolder ViewHolder = (BaseViewHolder) holder;
                this.onBindSelected(ViewHolder, from, list.get(from), selected, new ArrayList<>(Collections.singletonList("NOTIFY_STATE_DRAG_SELECT")));
            }
        }
    }
    public final class SelectionState {
        public final SparseArray<T> selected = new SparseArray<>();

        public final boolean isSelected(int position) {
            return this.selected.get(position) != null;
        }
        public final void syncState() {
            DragSelectorAdapter.this.list.size();
            this.selected.size();
            this.selected.size();
        }
    }
}
