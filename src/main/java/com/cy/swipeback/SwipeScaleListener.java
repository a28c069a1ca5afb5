/*
 * Pinch zoom for the swiping page: it multiplies the layout's scale by each step's factor, clamps
 * the result, and marks the layout as scaling so release never closes the page.
 */
package com.cy.swipeback;

import android.view.ScaleGestureDetector;

public final class SwipeScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final SwipeBackLayout layout;

    public SwipeScaleListener(SwipeBackLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        SwipeBackLayout canvas = this.layout;
        canvas.scaling = true;
        // Factors multiply, so two steps of 1.1 give about 1.21.
        canvas.scale = canvas.scale * detector.getScaleFactor();
        canvas.scale = Math.max(canvas.minScale, Math.min(canvas.scale, canvas.maxScale));
        canvas.invalidate();
        return true;
    }

}
