/*
 * Footer clear action that calls the state listener's onRetryClick; finishLoad installs it after a
 * load-more completes.
 */
package com.cy.router.view;

import loadmore.LoadMoreContract;

public final class ShimmerRetryCallback implements LoadMoreContract.ClearAction {

    public final ShimmerLayoutSimple.ShimmerStateListener stateListener;

    public ShimmerRetryCallback(int type, ShimmerLayoutSimple.ShimmerStateListener listener) {
        this.stateListener = listener;
    }

    @Override
    public void onClear() {
        stateListener.onRetryClick();
    }
}
