package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in (PhotoView, com.github.chrisbanes:PhotoView, which no registry serves): an ImageView
 * that keeps the zoom range callers set; its attacher redraws the picture when the view's layout
 * changes.
 */
public class PhotoView extends AppCompatImageView {
    public float minimumScale = 1f;
    public float maximumScale = 3f;
    private final View.OnLayoutChangeListener attacher = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> view.invalidate();

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnLayoutChangeListener(attacher);
    }

    public View.OnLayoutChangeListener getAttacher() {
        return attacher;
    }

    public void setMinimumScale(float scale) {
        minimumScale = scale;
    }

    public void setMaximumScale(float scale) {
        maximumScale = scale;
    }
}
