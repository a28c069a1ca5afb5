/*
 * Runs the all-rows diff of DragSelectDiffCallback as a background task and sends the result to
 * the target adapter. The list is not replaced, so rows only rebind with the drag-select payload.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.cy.androidalbumniubility.selector.ImageVideoAdapter;
import com.cy.rvadapterniubility.BackgroundExecutor.BackgroundTask;

/**
 * Forces a payload rebind of every row in target.list without replacing the list.
 */
public final class DragSelectDiffTask extends BackgroundTask {

    public final ImageVideoAdapter target;

    public DragSelectDiffTask(ImageVideoAdapter target) {
        this.target = target;
    }

    @Override
    public final Object compute() {
        return DiffUtil.calculateDiff(new DragSelectDiffCallback(this));
    }

    /**
     * Only change events reach target, since the diff compared the list with itself and found
     * equal sizes.
     */
    @Override
    public final void deliver(Object param) {
        ((DiffUtil.DiffResult) param).dispatchUpdatesTo(target);
    }

}
