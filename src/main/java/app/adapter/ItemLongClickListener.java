/*
 * Turns a long click on a view into a call to the adapter's onItemLongClick with the holder, its
 * current position and the item at that position. It returns true only when that call is made.
 */
package app.adapter;

import android.view.View;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final SimpleAdapter adapter;

    public final BaseViewHolder holder;

    public ItemLongClickListener(SimpleAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        BaseViewHolder holder = this.holder;
        int position = holder.getBindingAdapterPosition();
        // No bound row means the long click is left unconsumed by returning false.
        if (position < 0) return false;
        SimpleAdapter adapter = this.adapter;
        if (position >= adapter.list.size()) return false;
        adapter.onItemLongClick(holder, position, adapter.list.get(position));
        // Returning true consumes the long click so the view does not treat it as a plain long
        // press.
        return true;
    }

}
