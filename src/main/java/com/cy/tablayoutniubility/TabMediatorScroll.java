package com.cy.tablayoutniubility;

import androidx.viewpager.widget.ViewPager;

/**
 * Joins a TabLayoutScroll to a ViewPager: the pager shows the page adapter's pages, the strip
 * one tab per page, and the pager's selected page selects its tab.
 */
public class TabMediatorScroll<T> {
    private final TabLayoutScroll tabLayout;
    private final ViewPager viewPager;

    public TabMediatorScroll(TabLayoutScroll tabLayout, ViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns the strip's adapter; its items are set apart from the page adapter's.
     */
    @SuppressWarnings("unchecked")
    public TabAdapter<T> setAdapter(SimplePageAdapter<? extends T> pageAdapter) {
        TabAdapter<T> tabAdapter = new TabAdapter<>(tabLayout, viewPager, (TabSource<T>) pageAdapter);
        tabLayout.setAdapter(tabAdapter);
        viewPager.setAdapter(pageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.selectTab(position);
            }
        });
        return tabAdapter;
    }
}
