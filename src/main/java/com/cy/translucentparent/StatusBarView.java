package com.cy.translucentparent;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;

import ui.insets.AttachInsetsRequester;
import ui.insets.StatusBarInsetsListener;

/**
 * Full-width view as tall as the system status bar: the insets listener writes {@link #height}
 * from the window insets, which are requested again when the view is attached.
 */
public class StatusBarView extends View {
    public int height;

    public StatusBarView(Context context) {
        super(context);
        ViewCompat.setOnApplyWindowInsetsListener(this, new StatusBarInsetsListener(this, new InsetsCallback(this)));
        addOnAttachStateChangeListener(new AttachInsetsRequester());
    }

    /**
     * The view whose height the insets listener sets.
     */
    public static final class InsetsCallback {
        public final StatusBarView view;

        public InsetsCallback(StatusBarView view) {
            this.view = view;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
