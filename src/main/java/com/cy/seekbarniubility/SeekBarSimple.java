/*
 * The constructor reads the XML attributes once; after that all state lives in public fields. A
 * touch maps the finger's x through progressAt into setProgress, which clamps, redraws and
 * notifies the listener. onDraw calls drawBar and then paints the indicator at indicatorX, both
 * working from progress and touching. Subclasses such as SeekBarGradient replace only drawBar and
 * reuse the shared paint, so drawBar has to leave that paint without a shader.
 */
package com.cy.seekbarniubility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal seek bar with progress 0 to 100: a rounded bar (color_bar) filled up to the
 * indicator with color_one fading to color_second, and a round indicator (color_indicator) that
 * grows from radius_indicator_normal to radius_indicator_touch while held. A touch moves the
 * indicator to the finger; a touch or setProgress that changes the progress tells the listener, as
 * Android's SeekBar does.
 */
public class SeekBarSimple extends View {

    public abstract static class OnSeekBarChangeListener {
        public abstract void onProgressChanged(int progress);

        public void onStartTrackingTouch() {
        }

        public void onStopTrackingTouch(int progress) {
        }
    }

    /**
     * Progress always stays between 0 and MAX, because setProgress clamps every value it stores.
     */
    public static final int MAX = 100;

    /**
     * drawBar and onDraw share this paint, so a shader left on it would also colour the indicator
     * circle.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int colorBar, colorIndicator, colorOne, colorSecond;
    public float heightBar, radiusBar, radiusNormal, radiusTouch;
    public int progress;
    public boolean touching;
    public OnSeekBarChangeListener listener;

    public SeekBarSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekBarSimple);
        colorBar = a.getColor(R.styleable.SeekBarSimple_color_bar, 0xFF555555);
        colorIndicator = a.getColor(R.styleable.SeekBarSimple_color_indicator, 0xFF17CCCB);
        colorOne = a.getColor(R.styleable.SeekBarSimple_color_one, 0xFF17CCCB);
        // With no color_second the fill starts and ends on colorOne, so it shows as one solid
        // colour.
        colorSecond = a.getColor(R.styleable.SeekBarSimple_color_second, colorOne);
        heightBar = a.getDimension(R.styleable.SeekBarSimple_height_bar, 3 * dp);
        // By default the corner radius is half the bar height, which rounds the ends fully: a 3dp
        // bar gets a 1.5dp radius.
        radiusBar = a.getDimension(R.styleable.SeekBarSimple_radius_bar, heightBar / 2);
        radiusNormal = a.getDimension(R.styleable.SeekBarSimple_radius_indicator_normal, 7 * dp);
        radiusTouch = a.getDimension(R.styleable.SeekBarSimple_radius_indicator_touch, 9 * dp);
        a.recycle();
    }

    public void setProgress(int progress) {
        int old = this.progress;
        // Out-of-range values are clamped before they are stored: setProgress(150) stores 100 and
        // setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
        // The listener is called only when the clamped value changes, so dragging past the end or
        // setting the same value twice does not call it again.
        if (this.progress != old && listener != null) listener.onProgressChanged(this.progress);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The bar runs between the indicator's touch radius from each side.
     */
    public float barLeft() {
        // The inset keeps the enlarged indicator inside the view at 0 and 100. At density 2,
        // radiusTouch is 18px, so a 300px view with no padding has its bar from 18 to 282.
        return getPaddingLeft() + radiusTouch;
    }

    public float barRight() {
        return getWidth() - getPaddingRight() - radiusTouch;
    }

    /**
     * The progress at x on the bar: the middle gives 50 (setProgress clamps it to 0..100).
     */
    public int progressAt(float x) {
        // Before layout getWidth() is 0, which makes this negative.
        float width = barRight() - barLeft();
        // With the bar running 18 to 282, x = 150 gives 132 / 264 * 100 = 50. An x beyond either
        // end gives a value below 0 or above 100.
        return width <= 0 ? 0 : Math.round((x - barLeft()) / width * MAX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This keeps a scrolling parent from taking over the gesture partway through a
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                touching = true;
                if (listener != null) listener.onStartTrackingTouch();
                // fall through: the indicator jumps to the finger
            case MotionEvent.ACTION_MOVE:
                setProgress(progressAt(event.getX()));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // The redraw shrinks the indicator back to radiusNormal.
                invalidate();
                if (listener != null) listener.onStopTrackingTouch(progress);
                break;
        }
        // Returning true, even for actions it ignores, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits the larger of the touch diameter and the bar height, plus vertical
        // padding; a 9dp radiusTouch needs 18dp.
        int height = (int) (2 * Math.max(radiusTouch, heightBar / 2)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Draws the whole bar; the paint's shader is cleared afterwards.
     */
    public void drawBar(Canvas canvas, float top, float bottom) {
        paint.setColor(colorBar);
        canvas.drawRoundRect(barLeft(), top, barRight(), bottom, radiusBar, radiusBar, paint);
        float x = indicatorX();
        // At progress 0 the indicator sits at barLeft, so no fill is drawn.
        if (x > barLeft()) {
            // The gradient spans only barLeft to the indicator, so colorSecond always falls under
            // the indicator whatever the progress.
            paint.setShader(new LinearGradient(barLeft(), 0, x, 0, colorOne, colorSecond, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(barLeft(), top, x, bottom, radiusBar, radiusBar, paint);
            paint.setShader(null);
        }
    }

    public float indicatorX() {
        // With the bar running 18 to 282, progress 50 gives 18 + 264 * 50 / 100 = 150.
        return barLeft() + (barRight() - barLeft()) * progress / MAX;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre line sits midway inside the padding, so the bar and the indicator share one
        // vertical centre.
        float cy = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        drawBar(canvas, cy - heightBar / 2, cy + heightBar / 2);
        paint.setColor(colorIndicator);
        canvas.drawCircle(indicatorX(), cy, touching ? radiusTouch : radiusNormal, paint);
    }
}
