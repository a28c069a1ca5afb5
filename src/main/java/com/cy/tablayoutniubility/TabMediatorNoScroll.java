package com.cy.tablayoutniubility;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Joins a TabLayoutNoScroll to a ViewPager: the pager shows the page adapter's pages, the strip
 * one tab per page, and the pager's selected page selects its tab.
 */
public class TabMediatorNoScroll<T> {
    private final TabLayoutNoScroll tabLayout;
    private final ViewPager viewPager;

    public TabMediatorNoScroll(TabLayoutNoScroll tabLayout, ViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns the strip's binding; its items are set apart from the page adapter's.
     */
    public TabNoScrollBinding<T> setAdapter(SimplePageAdapterNoScroll<? extends T> pageAdapter) {
        return bind(pageAdapter, pageAdapter);
    }

    public TabNoScrollBinding<T> setAdapter(FragPageAdapterVpNoScroll<? extends T> pageAdapter) {
        return bind(pageAdapter, pageAdapter);
    }

    @SuppressWarnings("unchecked")
    private TabNoScrollBinding<T> bind(PagerAdapter pageAdapter, TabSource<? extends T> source) {
        TabNoScrollBinding<T> binding = new TabNoScrollBinding<>(tabLayout, viewPager, (TabSource<T>) source);
        viewPager.setAdapter(pageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.select(position);
            }
        });
        return binding;
    }
}
