package com.cy.seekbarniubility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * Seek bar whose whole bar shows a colour gradient: cy_color_start to cy_color_end, or the colours
 * and stops given to {@link #c(int[], float[])}. Touch and progress work as in SeekBarSimple.
 */
public class SeekBarGradient extends SeekBarSimple {

    /**
     * a(progress) on each change, b() when the finger lifts.
     */
    public abstract static class a_2 extends OnSeekBarChangeListener {
        public abstract void a(int progress);

        public void b() {
        }

        @Override
        public final void onProgressChanged(int progress) {
            a(progress);
        }

        @Override
        public final void onStopTrackingTouch(int progress) {
            b();
        }
    }

    public int[] colors;
    public float[] positions;

    public SeekBarGradient(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekBarGradient);
        colors = new int[]{a.getColor(R.styleable.SeekBarGradient_cy_color_start, Color.BLACK),
                a.getColor(R.styleable.SeekBarGradient_cy_color_end, Color.WHITE)};
        a.recycle();
    }

    /**
     * Sets the bar's gradient: colours at the given stops, from 0 (left) to 1 (right).
     */
    public void c(int[] colors, float[] positions) {
        this.colors = colors;
        this.positions = positions;
        invalidate();
    }

    @Override
    public void drawBar(Canvas canvas, float top, float bottom) {
        paint.setShader(new LinearGradient(barLeft(), 0, barRight(), 0, colors, positions, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(barLeft(), top, barRight(), bottom, radiusBar, radiusBar, paint);
        paint.setShader(null);
    }
}
