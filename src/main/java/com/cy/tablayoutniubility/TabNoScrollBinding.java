package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of a TabLayoutNoScroll, one per item of a, laid out and bound by the page adapter.
 * Tapping a tab shows its page in the ViewPager.
 */
public class TabNoScrollBinding<T> {
    /**
     * The tabs' items; b() shows them.
     */
    public final List<T> a = new ArrayList<>();
    /**
     * b is the tab bound as selected; c is the tab being selected, which c(int) binds as
     * selected and the indicator marks.
     */
    public int b;
    public int c;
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
        a.clear();
        a.addAll(data);
        b();
    }

    /**
     * Builds one tab per item of a; the pager's current page gives the selected tab.
     */
    public void b() {
        tabLayout.removeAllViews();
        holders.clear();
        b = c = viewPager.getCurrentItem();
        for (int i = 0; i < a.size(); i++) {
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(source.getTabLayoutId(a.get(i)), tabLayout, false);
            TabViewHolder holder = new TabViewHolder(view);
            int position = i;
            view.setOnClickListener(v -> {
                if (position == viewPager.getCurrentItem()) source.c(holder, a.get(position));
                else viewPager.setCurrentItem(position);
            });
            holders.add(holder);
            tabLayout.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            c(i);
        }
    }

    /**
     * Binds the tab at position again, as selected when it is c.
     */
    public void c(int position) {
        source.bindTab(holders.get(position), position, a.get(position), position == c);
    }

    void select(int position) {
        c = position;
        c(position);
        c(b);
        b = position;
        tabLayout.invalidate();
    }
}
