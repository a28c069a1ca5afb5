/*
 * Paired with LoadingDismissListener, which hides the view and stops the shimmer that this
 * listener shows and starts.
 */
package common;

import android.content.DialogInterface;
import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Starts DialogLoading's animations when it shows: the loading view animates while visible.
 */
public final class LoadingShowListener implements DialogInterface.OnShowListener {
    public final View loadingView;
    public final ShimmerLayout shimmerLayout;

    public LoadingShowListener(View loadingView, ShimmerLayout shimmerLayout) {
        this.loadingView = loadingView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Runs on each show, so every reopening of the dialog makes the view visible and starts
        // the shimmer again.
        loadingView.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmerAnimation();
    }
}
