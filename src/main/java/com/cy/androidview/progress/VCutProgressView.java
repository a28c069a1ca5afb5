/*
 * Draws a ring whose stroke is an eighth of the shorter side, inset by half a stroke so the stroke
 * stays inside the view. setProgress clamps the value and redraws.
 */
package com.cy.androidview.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress ring: a gray circle with a green arc for the progress, 0 to 100, clockwise from the top.
 */
public class VCutProgressView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int progress;

    public VCutProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        // For example 150 becomes 100 and −5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 8f;
        paint.setStrokeWidth(stroke);
        float half = stroke / 2;
        paint.setColor(0xFFD9D9D9);
        canvas.drawArc(half, half, getWidth() - half, getHeight() - half, 0, 360, false, paint);
        paint.setColor(0xFF17CCCB);
        // The sweep is progress × 3.6°, starting at −90° (the top); 25 gives a 90° arc ending at
        // the right side.
        canvas.drawArc(half, half, getWidth() - half, getHeight() - half, -90, progress * 3.6f, false, paint);
    }
}
