package com.cy.translucentparent;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;

import ui.insets.AttachInsetsRequester;
import ui.insets.NavigationBarInsetsListener;

/**
 * Full-width view as tall as the system navigation bar: the insets listener writes {@link #height}
 * from the window insets, which are requested again when the view is attached.
 */
public class NavigationBarView extends View {
    public int height;

    public NavigationBarView(Context context) {
        super(context);
        ViewCompat.setOnApplyWindowInsetsListener(this, new NavigationBarInsetsListener(this, new InsetsCallback(this)));
        addOnAttachStateChangeListener(new AttachInsetsRequester());
    }

    /**
     * The view whose height the insets listener sets.
     */
    public static final class InsetsCallback {
        public final NavigationBarView view;

        public InsetsCallback(NavigationBarView view) {
            this.view = view;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
