/*
 * Wraps one ConcatAdapter and returns its first child adapter; getFirstAdapter throws if no
 * adapter has been added yet.
 */
package app.adapter;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class ConcatAdapterHolder<T extends RecyclerView.Adapter> {
    public final ConcatAdapter concatAdapter = new ConcatAdapter();

    public final RecyclerView.Adapter getFirstAdapter() {
        return concatAdapter.getAdapters().get(0);
    }
}
