/*
 * Turns scroll callbacks into page offsets, recognises a swipe once the page moves far enough,
 * records which screen edges the touch began in, and shrinks the page with the distance dragged.
 */
package com.cy.swipeback;

import android.content.Context;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final SwipeBackLayout layout;
    public final SwipeBackLayout.SwipeConfig callback;

    public SwipeGestureListener(SwipeBackLayout layout, SwipeBackLayout.SwipeConfig callback) {
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        SwipeBackLayout canvas = this.layout;
        // While idle, a mostly horizontal scroll must start in the left or right strip, and a
        // mostly vertical one in the top or bottom strip; anything else is ignored.
        if (canvas.state == 0 &&
                ((Math.abs(distanceX) >= Math.abs(distanceY) && !canvas.leftRect.contains(e1.getX(), e1.getY()) && !canvas.rightRect.contains(e1.getX(), e1.getY()))
                        || (Math.abs(distanceX) < Math.abs(distanceY) && !canvas.topRect.contains(e1.getX(), e1.getY()) && !canvas.bottomRect.contains(e1.getX(), e1.getY()))
                )) {
            return false;
        }
        // The total travel since touch-down is compared with the slop, not the per-event deltas.
        float travelX = e2.getX() - e1.getX();
        float travelY = e2.getY() - e1.getY();
        // Reset on every scroll from the total distance travelled since touch-down.
        canvas.dragging = travelX * travelX + travelY * travelY > canvas.touchSlop * canvas.touchSlop;
        // 设置边界偏移并刷新
        canvas.offsetX = Math.max(-canvas.getWidth(), Math.min(canvas.getWidth(), canvas.offsetX - distanceX));
        canvas.offsetY = Math.max(-canvas.getHeight(), Math.min(canvas.getHeight(), canvas.offsetY - distanceY));
        if (canvas.state == 0 && canvas.swipeEnabled) {
            // For example, on a 1080 px width a swipe is recognised once the horizontal offset
            // passes 216 px.
            if (Math.abs(canvas.offsetX) > canvas.getWidth() * 0.2f || Math.abs(canvas.offsetY) > canvas.getHeight() * 0.2f) {
                canvas.state = 1;
                // 记录边缘滑动类型
                float x = e1.getX();
                float y = e1.getY();
                int edgeFlags = 0;
                // Bits are 1 left, 2 right, 4 top and 8 bottom; a touch starting in a corner sets
                // two of them.
                if (x < canvas.getLeft() + canvas.edgeSizeHorizontal) {
                    edgeFlags = 1;
                }
                if (y < canvas.getTop() + canvas.edgeSizeVertical) {
                    edgeFlags |= 4;
                }
                if (x > canvas.getRight() - canvas.edgeSizeHorizontal) {
                    edgeFlags |= 2;
                }
                if (y > canvas.getBottom() - canvas.edgeSizeVertical) {
                    edgeFlags |= 8;
                }
                canvas.edgeFlags = edgeFlags;
                // A 50 ms vibration marks the moment the swipe is recognised.
                Vibrator vibrator = (Vibrator) canvas.activity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(50);
                }
            }
        }
        if (canvas.state == 1) {
            if (!canvas.scaling) {
                // Scale falls in a straight line with distance from the start point; for example,
                // 480 px of travel on a 1920 px screen gives 0.75.
                canvas.scale = Math.min(1, Math.max(0, (1f - (float) Math.hypot(e2.getX() - e1.getX(), e2.getY() - e1.getY()) / Math.max(canvas.getWidth(), canvas.getHeight()))));
            }
            canvas.invalidate();
        }
        return true;
    }

}
