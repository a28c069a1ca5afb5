package com.cy.tablayoutniubility;

import androidx.viewpager.widget.ViewPager;

/**
 * Page adapter whose tabs show in a TabLayoutScroll, joined by TabMediatorScroll.
 */
public abstract class SimplePageAdapter<T> extends BaseSimplePageAdapter<T> {
    public SimplePageAdapter(ViewPager viewPager) {
        super(viewPager);
    }

    /**
     * For a pager inside a page of another adapter. The pager works on its own: the parent
     * adapter and the page's position in it are not needed here.
     */
    public SimplePageAdapter(ViewPager viewPager, Object parentAdapter, int positionInParent) {
        super(viewPager);
    }
}
