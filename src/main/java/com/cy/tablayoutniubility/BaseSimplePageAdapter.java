package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter with one page per item of list: each page is inflated from
 * getPageLayoutId and bound by bindPage, and onPageRemoved is called when the pager destroys it.
 * onPageSelected is called when the pager selects a page and on selectItem. The item's tab comes
 * from getTabLayoutId and bindTab (see TabMediatorScroll and TabMediatorNoScroll).
 */
public abstract class BaseSimplePageAdapter<T> extends PagerAdapter implements TabSource<T> {
    public final ViewPager viewPager;
    public final List<T> list = new ArrayList<>();

    public BaseSimplePageAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectItem(position);
            }
        });
    }

    @LayoutRes
    public abstract int getPageLayoutId(int position, T item);

    public abstract void bindPage(PageViewHolder holder, int position, T item);

    public void onPageSelected(int position, @NonNull T item) {
    }

    public void onPageRemoved(int position, @NonNull T item) {
    }

    /**
     * Replaces the items; pages whose item changed are created anew.
     */
    public void setData(List<T> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Calls onPageSelected for the page at position.
     */
    public void selectItem(int position) {
        onPageSelected(position, list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T item = list.get(position);
        View view = LayoutInflater.from(container.getContext()).inflate(getPageLayoutId(position, item), container, false);
        container.addView(view);
        PageViewHolder holder = new PageViewHolder(view, position, item);
        bindPage(holder, position, item);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        PageViewHolder holder = (PageViewHolder) object;
        container.removeView(holder.itemView);
        onPageRemoved(position, (T) holder.item);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((PageViewHolder) object).itemView == view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        PageViewHolder holder = (PageViewHolder) object;
        boolean same = holder.position < list.size() && list.get(holder.position) == holder.item;
        return same ? POSITION_UNCHANGED : POSITION_NONE;
    }
}
