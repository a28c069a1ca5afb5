package com.cy.tablayoutniubility;

import androidx.viewpager.widget.ViewPager;

/**
 * Page adapter whose tabs show in a TabLayoutNoScroll, joined by TabMediatorNoScroll.
 */
public abstract class SimplePageAdapterNoScroll<T> extends BaseSimplePageAdapter<T> {
    public SimplePageAdapterNoScroll(ViewPager viewPager) {
        super(viewPager);
    }

    /**
     * For a pager inside a page of another adapter. The pager works on its own: the parent
     * adapter and the page's position in it are not needed here.
     */
    public SimplePageAdapterNoScroll(ViewPager viewPager, Object parentAdapter, int positionInParent) {
        super(viewPager);
    }
}
