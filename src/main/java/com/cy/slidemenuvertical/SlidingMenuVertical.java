/*
 * The second child is placed against the top or bottom edge, and a single fraction (0 closed, 1
 * open) sets the translations of both children. Layout puts the menu in place and then reapplies
 * the fraction. Touch interception records where the finger went down and the fraction at that
 * moment. Once the drag is clearly vertical, onTouchEvent moves the fraction by the dragged
 * distance measured in menu heights. Releasing the finger snaps to fully open or fully closed
 * through setOpen.
 */
package com.cy.slidemenuvertical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A vertical sliding menu. The first child is the content, the second the menu, which rests
 * outside the top edge (or the bottom one, with setTopSlide(false)) and is pulled in or pushed
 * out by a vertical drag; released past half way it opens, else it closes. The content moves
 * along with the menu by up to ambit_scroll pixels. Each open or close goes to the OnSwitchListener.
 */
public class SlidingMenuVertical extends FrameLayout {
    private final int touchSlop;
    /**
     * By default this limit never takes effect, so the content moves by the menu's full height.
     */
    private int ambit_scroll = Integer.MAX_VALUE;
    private boolean topSlide = true;
    private boolean open;
    private float fraction, downFraction, downX, downY;
    private OnSwitchListener onSwitchListener;

    public SlidingMenuVertical(Context context) {
        this(context, null);
    }

    public SlidingMenuVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAmbit_scroll(int ambit_scroll) {
        this.ambit_scroll = ambit_scroll;
        requestLayout();
    }

    public void setTopSlide(boolean topSlide) {
        this.topSlide = topSlide;
        requestLayout();
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = getChildAt(1);
        if (menu == null) return;
        int menuTop = topSlide ? 0 : bottom - top - menu.getMeasuredHeight();
        menu.layout(0, menuTop, menu.getMeasuredWidth(), menuTop + menu.getMeasuredHeight());
        // The fraction is reapplied because a relayout can change the menu height, and the
        // translations are computed from that height.
        slideTo(fraction);
    }

    private void slideTo(float fraction) {
        this.fraction = Math.max(0, Math.min(1, fraction));
        View menu = getChildAt(1);
        int height = menu.getHeight();
        int away = topSlide ? -1 : 1;
        // For a 400px top menu at fraction 0.25, the menu moves -300 and the content moves +100.
        // With ambit_scroll 50, the content moves +12.5.
        menu.setTranslationY(away * (1 - this.fraction) * height);
        getChildAt(0).setTranslationY(-away * this.fraction * Math.min(ambit_scroll, height));
    }

    private void setOpen(boolean open) {
        slideTo(open ? 1 : 0);
        // The snap happens before this check, so a partial drag still settles even when the open
        // state does not change. The listener fires only on a real change.
        if (this.open == open) return;
        this.open = open;
        if (onSwitchListener != null) onSwitchListener.onSwitch(open);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            downFraction = fraction;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = Math.abs(ev.getY() - downY);
            // The view takes over only when a menu exists and the drag goes past the touch slop
            // and is more vertical than horizontal. Horizontal drags stay with the children.
            return getChildCount() > 1 && dy > touchSlop && dy > Math.abs(ev.getX() - downX);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // This check also keeps the next line from dividing by zero.
        if (getChildCount() < 2 || getChildAt(1).getHeight() == 0) return false;
        // pulled is positive in the opening direction. Dragging 200px down on a 400px top menu
        // gives 0.5, and on a bottom menu an upward drag counts as positive.
        float pulled = (ev.getY() - downY) * (topSlide ? 1 : -1) / getChildAt(1).getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // When no child takes the down event, it comes straight here without passing
                // through interception, so the down state is recorded here instead.
                onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // The drag is measured from the fraction at touch-down, so dragging an open menu
                // closes it smoothly; slideTo clamps the result to the range 0 to 1.
                slideTo(downFraction + pulled);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A fraction of exactly 0.5 closes the menu.
                setOpen(fraction > 0.5f);
                break;
        }
        return true;
    }

    public interface OnSwitchListener {
        void onSwitch(boolean open);
    }

    public interface OnSlideStateChangedListener {
        void onSlideStateChanged(boolean slideState);
    }
}
