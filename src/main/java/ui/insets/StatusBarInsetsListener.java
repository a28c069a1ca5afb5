/*
 * Sets a StatusBarView's height to the top status bar inset each time window insets are applied,
 * then calls requestLayout so the new height is laid out. The insets are returned unchanged, so
 * they are not consumed. The fallback resource lookup goes through the statusBarView field's
 * context, but the height is applied to the view held by the owner callback.
 */
package ui.insets;

import android.content.res.Resources;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.cy.translucentparent.StatusBarView;

public final class StatusBarInsetsListener implements OnApplyWindowInsetsListener {
    public final StatusBarView statusBarView;
    public final StatusBarView.InsetsCallback owner;

    public StatusBarInsetsListener(StatusBarView statusBarView, StatusBarView.InsetsCallback owner) {
        this.statusBarView = statusBarView;
        this.owner = owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int top = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        // A zero or negative status bar inset falls back to the platform status_bar_height
        // dimension.
        if (top <= 0) {
            Resources resources = statusBarView.getContext().getResources();
            // If the identifier is not found, getIdentifier returns 0, and getDimensionPixelSize
            // then throws Resources.NotFoundException.
            top = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        }
        // The owner's view may differ from the statusBarView field, which is used here only for
        // its resources.
        StatusBarView statusBarView = owner.view;
        statusBarView.height = top;
        statusBarView.requestLayout();
        return windowInsetsCompat;
    }
}
