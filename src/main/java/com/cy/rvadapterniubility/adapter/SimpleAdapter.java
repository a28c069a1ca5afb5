package com.cy.rvadapterniubility.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.rvadapterniubility.BackgroundExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.adapter.DiffTask;
import app.adapter.ItemClickListener;
import app.adapter.ItemLongClickListener;

/**
 * Adapter over list. The layout id given for a row is also its view type, so onCreateViewHolder
 * inflates it directly. setData diffs off the main thread (DiffTask); the other operations notify
 * at once.
 */
public abstract class SimpleAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public List<T> list = new ArrayList<>();

    @LayoutRes
    public abstract int getItemLayoutId(int position, T item);

    public abstract void bindDataToView(BaseViewHolder holder, int position, T item, @NonNull List<Object> payloads);

    public void onItemClick(BaseViewHolder holder, int position, T item) {
    }

    public void onItemLongClick(BaseViewHolder holder, int position, T item) {
    }

    /**
     * Used by DiffTask: whether two entries stand for the same row.
     */
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return Objects.equals(oldItem, newItem);
    }

    /**
     * Used by DiffTask: whether a row that stays needs no rebind.
     */
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position, list.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        bindDataToView(holder, position, list.get(position), payloads);
    }

    public void addItem(T item) {
        list.add(item);
        notifyItemInserted(list.size() - 1);
    }

    public void addData(List<T> data) {
        int start = list.size();
        list.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * Replaces list with data once the diff against the current rows is computed.
     */
    public void setData(List<T> data) {
        BackgroundExecutor.ExecutorHolder.instance.serialExecutor.execute(new DiffTask(this, data));
    }

    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }

    public void clearData() {
        int size = list.size();
        list.clear();
        notifyItemRangeRemoved(0, size);
    }
}
