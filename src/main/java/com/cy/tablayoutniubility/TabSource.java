package com.cy.tablayoutniubility;

import androidx.annotation.LayoutRes;

/**
 * What a tab strip asks of its page adapter: the layout and the binding of each item's tab.
 */
public interface TabSource<T> {
    @LayoutRes
    int getTabLayoutId(T item);

    /**
     * Binds the tab at position; selected tells whether it is the selected tab. A tab is bound
     * again when it becomes selected and when it stops being selected.
     */
    void bindTab(TabViewHolder holder, int position, T item, boolean selected);

    /**
     * Called when the tab that is already selected is tapped again.
     */
    default void onTabReselected(TabViewHolder holder, T item) {
    }
}
