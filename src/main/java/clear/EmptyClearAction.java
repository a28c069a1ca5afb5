package clear;

import loadmore.LoadMoreContract;

/**
 * Clears the loading row and adds nothing, as after a failed load.
 */
public final class EmptyClearAction implements LoadMoreContract.ClearAction {
    @Override
    public void onClear() {
    }
}
