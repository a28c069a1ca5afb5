/*
 * Sets a NavigationBarView's height to the bottom navigation bar inset each time window insets are
 * applied. It returns the insets unchanged, so they are not consumed. A bottom inset of zero or
 * less is replaced by the platform navigation_bar_height dimension.
 */
package ui.insets;

import android.content.res.Resources;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.cy.translucentparent.NavigationBarView;

public final class NavigationBarInsetsListener implements OnApplyWindowInsetsListener {
    public final NavigationBarView navigationBarView;
    public final NavigationBarView.InsetsCallback owner;

    public NavigationBarInsetsListener(NavigationBarView navigationBarView, NavigationBarView.InsetsCallback owner) {
        this.navigationBarView = navigationBarView;
        this.owner = owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int bottom = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        if (bottom <= 0) {
            Resources resources = navigationBarView.getContext().getResources();
            // If the identifier is not found, getIdentifier returns 0, and getDimensionPixelSize
            // then throws Resources.NotFoundException.
            bottom = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
        }
        // The height is written to owner.view; the navigationBarView field is used only to reach
        // its resources.
        NavigationBarView navigationBarView = owner.view;
        navigationBarView.height = bottom;
        navigationBarView.requestLayout();
        return windowInsetsCompat;
    }
}
