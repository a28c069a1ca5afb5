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
 * and stops given to {@link #setGradient(int[], float[])}. Touch and progress work as in SeekBarSimple.
 */
public class SeekBarGradient extends SeekBarSimple {

    /**
     * onProgress(progress) on each change, onRelease() when the finger lifts.
     */
    public abstract static class OnProgressListener extends OnSeekBarChangeListener {
        public abstract void onProgress(int progress);

        public void onRelease() {
        }

        @Override
        public final void onProgressChanged(int progress) {
            onProgress(progress);
        }

        @Override
        public final void onStopTrackingTouch(int progress) {
            onRelease();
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
    public void setGradient(int[] colors, float[] positions) {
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
