/*
 * Stops the shimmer animation of the given ShimmerLayout when the dialog it listens to is
 * dismissed, so the animation ends together with the dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerDismissListener implements DialogInterface.OnDismissListener {
    public final ShimmerLayout shimmer;
    public ShimmerDismissListener(ShimmerLayout shimmer) {
        this.shimmer = shimmer;
    }
    @Override
    public final void onDismiss(DialogInterface dialog) {
        shimmer.stopShimmerAnimation();
    }
}
