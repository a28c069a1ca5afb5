/*
 * Builds a diff that treats target.list as both old and new list, so DiffUtil reports no moves,
 * inserts or removals. Every position is reported as changed and carries the same string payload.
 */
package app.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

public final class DragSelectDiffCallback extends DiffUtil.Callback {

    public final DragSelectDiffTask diffTask;

    public DragSelectDiffCallback(DragSelectDiffTask task) {
        this.diffTask= task;
    }

    @Override
    public final int getOldListSize() {
        return diffTask.target.list.size();
    }

    @Override
    public final int getNewListSize() {
        // Both sizes come from the same list, so with 3 rows the diff compares 3 against 3 and
        // never changes the count.
        return diffTask.target.list.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Returning false makes every row a change, so each row is rebound with the payload below
        // instead of being left alone.
        return false;
    }

    @Nullable
    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return "NOTIFY_STATE_DRAG_SELECT";
    }

}
