/*
 * Paired with LoadingShowListener on the same view and shimmer layout, it undoes on dismiss what
 * that listener does on show.
 */
package common;

import android.content.DialogInterface;
import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Stops DialogLoading's animations when it closes.
 */
public final class LoadingDismissListener implements DialogInterface.OnDismissListener {
    public final View loadingView;
    public final ShimmerLayout shimmerLayout;

    public LoadingDismissListener(View loadingView, ShimmerLayout shimmerLayout) {
        this.loadingView = loadingView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismiss, so a dialog shown again starts over from LoadingShowListener.
        loadingView.setVisibility(View.GONE);
        shimmerLayout.stopShimmerAnimation();
    }
}
