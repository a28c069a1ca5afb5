/*
 * A FrameLayout whose only child, a 32dp-square AnimationView, is centred. The refresh layout
 * drives it through getAnimationView().setAnimationState. In state 1 each onDraw advances the
 * arc's start angle and schedules the next frame. In state 0 scheduling stops and the arc stays
 * where it was.
 */
package com.cy.rvadapterniubility.refreshrv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Header of a pull-to-refresh layout: a spinner in its middle.
 */
public class HeaderView extends FrameLayout {
    public final AnimationView animationView;

    public HeaderView(Context context) {
        super(context);
        animationView = new AnimationView(context);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        addView(animationView, new LayoutParams(size, size, Gravity.CENTER));
    }

    public AnimationView getAnimationView() {
        return animationView;
    }

    /**
     * An open ring in one colour; it turns while its state is 1 and stands still at 0.
     */
    public static class AnimationView extends View {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public int state;
        private float angle;

        public AnimationView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
            paint.setColor(0xFF959595);
        }

        public void setColor(int color) {
            paint.setColor(color);
            invalidate();
        }

        public void setAnimationState(int state) {
            this.state = state;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Inset by the stroke width so the stroke stays inside the view; a 96 px view with a 9
            // px stroke gives radius 39.
            float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
            float x = getWidth() / 2f;
            float y = getHeight() / 2f;
            // Sweeps 270 degrees and leaves a quarter open, starting at angle, which is measured
            // clockwise from the 3 o'clock direction.
            canvas.drawArc(x - radius, y - radius, x + radius, y + radius, angle, 270, false, paint);
            if (state == 1) {
                // Turns 10 degrees per frame, wrapped to stay under 360.
                angle = (angle + 10) % 360;
                postInvalidateOnAnimation();
            }
        }
    }
}
