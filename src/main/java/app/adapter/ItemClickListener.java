/*
 * Turns a click on a view into a call to the adapter's onItemClick with the holder, its current
 * position and the list item at that position. The position is read when the click happens, not
 * when the listener is made.
 */
package app.adapter;

import android.view.View;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;

public final class ItemClickListener implements View.OnClickListener {

    public final SimpleAdapter adapter;

    public final BaseViewHolder holder;

    public ItemClickListener(SimpleAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        BaseViewHolder holder = this.holder;
        int position = holder.getBindingAdapterPosition();
        // A negative binding position means the holder is not bound to a row at the moment, so the
        // click is dropped.
        if (position < 0) return;
        SimpleAdapter adapter = this.adapter;
        // Guards against a position past the end of the list, for example position 5 when the list
        // has shrunk to 4 items.
        if (position >= adapter.list.size()) return;
        adapter.onItemClick(holder, position, adapter.list.get(position));
    }

}
