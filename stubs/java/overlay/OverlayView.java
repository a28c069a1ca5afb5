/*
 * Dims everything outside cropRect and outlines it with the shape from cropView.c, redrawing
 * whenever that config reports a change. reset fits cropRect inside the rectangle cropView.a.e. A
 * press within 24 dp of a corner, with dynamicCrop on, drags that corner; any other press drags
 * the whole rectangle. Each move stays clamped to cropView.a.e.
 */
package overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.steelkiwi.cropiwa.CropIwaView;

import config.OverlayConfig;

/**
 * Stand-in (CropIwa, not served): dims the picture outside the crop rectangle and outlines the
 * crop shape. Dragging inside moves the rectangle over the picture; with dynamicCrop, dragging a
 * corner resizes it.
 */
public class OverlayView extends View implements OverlayConfig.Listener {
    public final RectF cropRect = new RectF();
    public final CropIwaView cropView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int corner;
    private float lastX, lastY;

    public OverlayView(Context context, CropIwaView cropView) {
        super(context);
        this.cropView = cropView;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        cropView.c.listeners.add(this);
    }

    /**
     * Puts the rectangle over the middle 80 % of the picture, or, with a fixed aspect ratio, the
     * largest rectangle of that ratio there.
     */
    public void reset() {
        RectF image = cropView.a.e;
        cropRect.set(image);
        cropRect.inset(image.width() / 10, image.height() / 10);
        AspectRatio ratio = cropView.c.aspectRatio;
        if (ratio.width > 0 && ratio.height > 0 && !cropRect.isEmpty()) {
            float width = Math.min(cropRect.width(), cropRect.height() * ratio.width / ratio.height);
            float height = width * ratio.height / ratio.width;
            cropRect.inset((cropRect.width() - width) / 2, (cropRect.height() - height) / 2);
        }
        invalidate();
    }

    @Override
    public void onConfigChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipOutRect(cropRect);
        canvas.drawColor(0x99000000);
        canvas.restore();
        cropView.c.shape.draw(canvas, cropRect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY(), slop = 24 * getResources().getDisplayMetrics().density;
        RectF image = cropView.a.e;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // corners: 0 top left, 1 top right, 2 bottom right, 3 bottom left; -1 moves
            corner = -1;
            for (int i = 0; i < 4 && cropView.c.dynamicCrop; i++) {
                float cornerX = i == 0 || i == 3 ? cropRect.left : cropRect.right, cornerY = i < 2 ? cropRect.top : cropRect.bottom;
                if (Math.hypot(x - cornerX, y - cornerY) < slop) {
                    corner = i;
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX, dy = y - lastY;
            if (corner < 0) {
                cropRect.offset(clamp(dx, image.left - cropRect.left, image.right - cropRect.right),
                        clamp(dy, image.top - cropRect.top, image.bottom - cropRect.bottom));
            } else {
                if (corner == 0 || corner == 3) {
                    cropRect.left = clamp(cropRect.left + dx, image.left, cropRect.right - slop);
                } else {
                    cropRect.right = clamp(cropRect.right + dx, cropRect.left + slop, image.right);
                }
                if (corner < 2) {
                    cropRect.top = clamp(cropRect.top + dy, image.top, cropRect.bottom - slop);
                } else {
                    cropRect.bottom = clamp(cropRect.bottom + dy, cropRect.top + slop, image.bottom);
                }
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
