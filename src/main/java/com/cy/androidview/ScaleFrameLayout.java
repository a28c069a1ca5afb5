/*
 * Feeds touches to a ScaleGestureDetector and applies one shared scale to every child.
 * onInterceptTouchEvent takes the stream from the children once a second finger is down, and
 * onTouchEvent passes it to the detector. Each scale step clamps the total scale, pivots each
 * child on the pinch focus and tells the Callback. The scale is kept between gestures.
 */
package com.cy.androidview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Pinch-zoom container: two fingers scale the children around the pinch focus, from 1x to 5x.
 * With clickEnabled, a one-finger tap still reaches this view's OnClickListener.
 */
public class ScaleFrameLayout extends FrameLayout {

    public interface Callback {
        default void onScale(float scale) {
        }
    }

    public boolean scaleEnabled = true;
    public boolean clickEnabled = false;
    public float scale = 1;
    public Callback callback;
    public final ScaleGestureDetector scaleDetector;

    public ScaleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The step factor multiplies the running scale; 4.5 × 1.2 = 5.4 is clamped to 5.
                scale = Math.max(1, Math.min(5, scale * detector.getScaleFactor()));
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // The focus is in this layout's coordinates; subtracting the child's left and
                    // top gives the pivot in the child's own coordinates.
                    child.setPivotX(detector.getFocusX() - child.getLeft());
                    child.setPivotY(detector.getFocusY() - child.getTop());
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
                if (callback != null) callback.onScale(scale);
                return true;
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a second finger takes the gesture from the children.
        return (scaleEnabled && ev.getPointerCount() > 1) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        // A click is passed on only when no pinch is running, so lifting after a zoom is not taken
        // as a tap.
        if (clickEnabled && !scaleDetector.isInProgress()) {
            return super.onTouchEvent(event);
        }
        // Returning true while scaling is enabled keeps the rest of the gesture coming to this
        // view.
        return scaleEnabled;
    }
}
