package com.cy.switchbuttonniubility;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a rounded track (green when on, gray when off) with a white thumb that slides to
 * the new side. A click toggles it and tells the listener fromUser = true; setChecked tells it
 * fromUser = false. The listener hears only real changes.
 */
public class SimpleSwitchButton extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SimpleSwitchButton button, boolean checked, boolean fromUser);
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean checked;
    /**
     * Thumb position, 0 at the left (off) to 1 at the right (on).
     */
    public float position;
    public ValueAnimator animator;
    public OnCheckedChangeListener onCheckedChangeListener;

    public SimpleSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setChecked(boolean checked) {
        change(checked, false);
    }

    private void change(boolean checked, boolean fromUser) {
        if (this.checked == checked) return;
        this.checked = checked;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(position, checked ? 1 : 0).setDuration(200);
        animator.addUpdateListener(animation -> {
            position = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked, fromUser);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        change(!checked, true);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec), resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2;
        paint.setColor(checked ? 0xFF4EB107 : 0xFFB1B1B1);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(r + (w - h) * position, r, r - h / 12, paint);
    }
}
