/*
 * Computes a DiffUtil result between a SimpleAdapter's current list and a new list as a background
 * task, then installs the new list and dispatches the changes. compute builds a DiffCallback over
 * this task, and deliver applies its result.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.cy.rvadapterniubility.BackgroundExecutor.BackgroundTask;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;

import java.util.List;

public final class DiffTask extends BackgroundTask {

    public final SimpleAdapter adapter;

    public final List newList;

    public DiffTask(SimpleAdapter adapter, List newList) {
        this.adapter = adapter;
        this.newList = newList;
    }

    @Override
    public final Object compute() {
        // The callback reads adapter.list as the old list, so items must not change until deliver
        // runs.
        return DiffUtil.calculateDiff(new DiffCallback(this));
    }

    @Override
    public final void deliver(Object param) {
        DiffUtil.DiffResult result = ((DiffUtil.DiffResult) param);
        List newList = this.newList;
        SimpleAdapter adapter = this.adapter;
        // The list is swapped before dispatch so that binds triggered by the dispatched updates
        // read the new items at the new positions.
        adapter.list = newList;
        result.dispatchUpdatesTo(adapter);
    }

}
