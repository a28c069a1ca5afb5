package com.cy.tablayoutniubility;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * Holds the view of one ViewPager page and the item it was bound to.
 */
public class PageViewHolder {
    public final View itemView;
    final int position;
    final Object item;

    PageViewHolder(View itemView, int position, Object item) {
        this.itemView = itemView;
        this.position = position;
        this.item = item;
    }

    public final <V extends View> V getView(@IdRes int viewId) {
        return itemView.findViewById(viewId);
    }

    public final void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
