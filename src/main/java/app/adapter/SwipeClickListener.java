/*
 * Turns a click on a swipe row's view into the adapter's onItemClick. Unlike ItemClickListener, it
 * passes the payload fixed at construction instead of the list item, but it still checks the
 * current position against the list.
 */
package app.adapter;

import android.view.View;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.cy.rvadapterniubility.adapter.SwipeAdapter;

public final class SwipeClickListener implements View.OnClickListener {

    public final SwipeAdapter adapter;

    public final BaseViewHolder holder;

    public final Object payload;

    public SwipeClickListener(SwipeAdapter adapter, BaseViewHolder holder, Object payload) {
        this.adapter = adapter;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        BaseViewHolder holder = this.holder;
        int position = holder.getBindingAdapterPosition();
        if (position < 0) return;
        SimpleAdapter adapter = this.adapter;
        // The item itself is not read, but the bounds check still drops clicks on positions that
        // are no longer in the list.
        if (position >= adapter.list.size()) return;
        adapter.onItemClick(holder, position, this.payload);
    }

}
