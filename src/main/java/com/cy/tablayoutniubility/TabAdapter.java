package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of a TabLayoutScroll, one per item of list, laid out and bound by the page adapter.
 * Tapping a tab shows its page in the ViewPager.
 */
public class TabAdapter<T> extends RecyclerView.Adapter<TabViewHolder> {
    public final List<T> list = new ArrayList<>();
    private final TabLayoutScroll tabLayout;
    private final ViewPager viewPager;
    private final TabSource<T> source;
    int selected;

    TabAdapter(TabLayoutScroll tabLayout, ViewPager viewPager, TabSource<T> source) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.source = source;
    }

    /**
     * Replaces the tabs; the pager's current page gives the selected tab.
     */
    public void setData(List<T> data) {
        list.clear();
        list.addAll(data);
        selected = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        list.addAll(data);
        notifyItemRangeInserted(list.size() - data.size(), data.size());
    }

    /**
     * Binds the tab at position as selected and the one selected before as not, and scrolls the
     * strip to it.
     */
    public void selectTab(int position) {
        int old = selected;
        selected = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
        tabLayout.smoothScrollToPosition(position);
        tabLayout.invalidate();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return source.getTabLayoutId(list.get(position));
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        TabViewHolder holder = new TabViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == viewPager.getCurrentItem()) source.onTabReselected(holder, list.get(position));
            else viewPager.setCurrentItem(position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        source.bindTab(holder, position, list.get(position), position == selected);
    }
}
