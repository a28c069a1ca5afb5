package com.cy.tablayoutniubility;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the view of one tab, in a TabLayoutScroll or a TabLayoutNoScroll.
 */
public class TabViewHolder extends RecyclerView.ViewHolder {
    public TabViewHolder(View itemView) {
        super(itemView);
    }

    public final <V extends View> V getView(@IdRes int viewId) {
        return itemView.findViewById(viewId);
    }

    public final void setVisible(@IdRes int viewId) {
        getView(viewId).setVisibility(View.VISIBLE);
    }

    public final void setGone(@IdRes int viewId) {
        getView(viewId).setVisibility(View.GONE);
    }

    /**
     * Sets the text of the TextView viewId.
     */
    public final void setText(@IdRes int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
    }
}
