/*
 * Supplies DiffUtil with the old and new lists of one DiffTask: the adapter's current list is the
 * old side and the task's newList is the new side. Identity and content checks go to the adapter's
 * own areItemsTheSame and areContentsTheSame. The callback only reads from both lists, and
 * DiffTask swaps adapter.list only after the diff finishes.
 */
package app.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.cy.rvadapterniubility.adapter.SimpleAdapter;

public final class DiffCallback extends DiffUtil.Callback {

    public final DiffTask diffTask;

    public DiffCallback(DiffTask task) {
        this.diffTask = task;
    }

    @Override
    public final int getOldListSize() {
        DiffTask task = diffTask;
        // adapter.list is still the old list here because DiffTask.deliver replaces it only after
        // calculateDiff returns.
        return task.adapter.list.size();
    }

    @Override
    public final int getNewListSize() {
        return diffTask.newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        DiffTask task = diffTask;
        SimpleAdapter adapter = task.adapter;
        // Both positions index their own list, for example old 2 against new 5, so each list's
        // size bounds its index.
        return adapter.areItemsTheSame(adapter.list.get(oldItemPosition), task.newList.get(newItemPosition));
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DiffTask task = diffTask;
        SimpleAdapter adapter = task.adapter;
        return adapter.areContentsTheSame(adapter.list.get(oldItemPosition), task.newList.get(newItemPosition));
    }

    @Nullable
    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        DiffTask task = diffTask;
        SimpleAdapter adapter = task.adapter;
        // Both items are read, which throws on an out-of-range position, and null is returned, so
        // changed rows are dispatched with no payload.
        adapter.list.get(oldItemPosition);
        task.newList.get(newItemPosition);
        return null;
    }

}
