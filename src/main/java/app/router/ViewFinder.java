package app.router;

import android.view.View;

/**
 * Finds a view of its owner's tree by id.
 */
public interface ViewFinder {
    View findView(int id);
}
