/*
 * The animator turns once a second from 0 to 360, repeating without end, and each frame only calls
 * invalidate. onDraw reads the animated value as the angle that rotates all four dots together.
 * The attach, detach and visibility callbacks start and stop the animator, and start skips a
 * running animator so repeated calls do not restart it.
 */
package com.cy.androidview.loadingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Four coloured dots turning around the centre; the animation runs while the view is attached
 * and visible.
 */
public class FourCircleLoadingView extends View {
    public static final int[] COLORS = {0xFF4EB107, 0xFFFFC107, 0xFFF44336, 0xFF2196F3};

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Its value is the rotation in degrees that onDraw applies.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0, 360);

    public FourCircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> invalidate());
    }

    public void start() {
        if (!animator.isStarted()) animator.start();
    }

    public void stop() {
        animator.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // A visibility change before attach is ignored; onAttachedToWindow starts the animation if
        // the view is visible then.
        if (!isAttachedToWindow()) return;
        if (visibility == VISIBLE) start();
        else stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Each dot's radius is an eighth of the shorter side, and its centre sits size/2 − dot
        // from the middle so it touches the edge; for 80 px the dots have radius 10, 30 px out.
        float dot = size / 8;
        canvas.save();
        canvas.rotate((Float) animator.getAnimatedValue(), getWidth() / 2f, getHeight() / 2f);
        for (int i = 0; i < 4; i++) {
            paint.setColor(COLORS[i]);
            // The angles are 0°, 90°, 180° and 270°, so before rotation the dots sit right,
            // bottom, left and top.
            double angle = Math.PI / 2 * i;
            canvas.drawCircle(getWidth() / 2f + (float) Math.cos(angle) * (size / 2 - dot),
                    getHeight() / 2f + (float) Math.sin(angle) * (size / 2 - dot), dot, paint);
        }
        canvas.restore();
    }
}
