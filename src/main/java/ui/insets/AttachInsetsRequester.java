/*
 * Requests a fresh insets dispatch once a view attaches to a window, then removes itself so it
 * acts only on the first attach.
 */
package ui.insets;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class AttachInsetsRequester implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewCompat.requestApplyInsets(view);
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {

    }
}
