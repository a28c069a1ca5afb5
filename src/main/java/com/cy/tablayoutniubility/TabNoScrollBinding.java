package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of a TabLayoutNoScroll, one per item of items, laid out and bound by the page adapter.
 * Tapping a tab shows its page in the ViewPager.
 */
public class TabNoScrollBinding<T> {
    /**
     * The tabs' items; bindTabs() shows them.
     */
    public final List<T> items = new ArrayList<>();
    /**
     * selectedPosition is the tab bound as selected; currentPosition is the tab being selected,
     * which bindTab(int) binds as selected and the indicator marks.
     */
    public int selectedPosition;
    public int currentPosition;
    private final List<TabViewHolder> holders = new ArrayList<>();
    private final TabLayoutNoScroll tabLayout;
    private final ViewPager viewPager;
    private final TabSource<T> source;

    TabNoScrollBinding(TabLayoutNoScroll tabLayout, ViewPager viewPager, TabSource<T> source) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.source = source;
        tabLayout.binding = this;
    }

    public void setTabData(List<T> data) {
        items.clear();
        items.addAll(data);
        bindTabs();
    }

    /**
     * Builds one tab per item of items; the pager's current page gives the selected tab.
     */
    public void bindTabs() {
        tabLayout.removeAllViews();
        holders.clear();
        selectedPosition = currentPosition = viewPager.getCurrentItem();
        for (int i = 0; i < items.size(); i++) {
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(source.getTabLayoutId(items.get(i)), tabLayout, false);
            TabViewHolder holder = new TabViewHolder(view);
            int position = i;
            view.setOnClickListener(v -> {
                if (position == viewPager.getCurrentItem()) source.onTabReselected(holder, items.get(position));
                else viewPager.setCurrentItem(position);
            });
            holders.add(holder);
            tabLayout.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            bindTab(i);
        }
    }

    /**
     * Binds the tab at position again, as selected when it is currentPosition.
     */
    public void bindTab(int position) {
        source.bindTab(holders.get(position), position, items.get(position), position == currentPosition);
    }

    void select(int position) {
        currentPosition = position;
        bindTab(position);
        bindTab(selectedPosition);
        selectedPosition = position;
        tabLayout.invalidate();
    }
}
