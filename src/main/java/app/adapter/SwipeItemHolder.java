/*
 * Carries a SwipeAdapter, a view holder and a payload for a SwipeCallback; all three are final and
 * set once in the constructor.
 */
package app.adapter;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SwipeAdapter;

import swipe.SwipeCallback;

public final class SwipeItemHolder extends SwipeCallback {

    public final SwipeAdapter adapter;

    public SwipeItemHolder(SwipeAdapter adapter, BaseViewHolder holder, Object payload) {
        this.adapter = adapter;
        this.holder = holder;
        this.payload = payload;
    }

    public final BaseViewHolder holder;

    public final Object payload;

}
