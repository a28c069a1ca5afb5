/*
 * Reads the corner radius and the ratio attribute when built. Measuring goes through
 * RectangleRatio, which returns the two measure specs the normal RelativeLayout measure then uses.
 * Drawing clips the whole view, background and children, to a rounded rectangle built again from
 * the current size.
 */
package com.cy.androidview.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cy.androidview.R;

import ratio.RectangleRatio;
import ratio.RectangleRatioView;

/**
 * RelativeLayout clipped to rounded corners (cy_radius), with an optional height/width ratio
 * (cy_heightWidthRatio).
 */
public class RelativeLayoutRound extends RelativeLayout implements RectangleRatioView {
    public final RectangleRatio rectangleRatio;
    public final Path clipPath = new Path();
    public int radius;

    public RelativeLayoutRound(Context context) {
        this(context, null);
    }

    public RelativeLayoutRound(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RelativeLayoutRound);
        radius = a.getDimensionPixelSize(R.styleable.RelativeLayoutRound_cy_radius, 0);
        rectangleRatio = new RectangleRatio(this, a);
        // Keep this before recycle: the TypedArray was handed to RectangleRatio, and a recycled
        // TypedArray must not be used.
        rectangleRatio.readRatio(R.styleable.RelativeLayoutRound_cy_heightWidthRatio);
        a.recycle();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // Only a redraw is needed because the radius does not change the measured size.
        invalidate();
    }

    @Override
    public RectangleRatio getRectangleRatio() {
        return rectangleRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = rectangleRatio.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(size[0], size[1]);
    }

    @Override
    public void draw(Canvas canvas) {
        // The clip is set in draw rather than onDraw so the background is clipped too; rebuilding
        // the path on each draw follows size changes.
        clipPath.reset();
        clipPath.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restore();
    }
}
