/*
 * Keeps an ordered list of sticker renderers and turns touches into edits of one selected sticker.
 * The list is drawn first to last, so later stickers sit on top. A down event hit-tests from the
 * end of the list and frames only the hit sticker. The view claims the gesture only when a sticker
 * was hit. Later moves then shift that sticker or scale it. showSticker gates both drawing and
 * hit-testing.
 */
package com.eltetia.library_picture_editor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.cy.androidview.sticker.StickerAttr;
import com.cy.router.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import sticker.StickerRenderer;

/**
 * Draws the text stickers over the picture. A touch selects the topmost sticker under it (framed),
 * one finger moves it and two fingers scale it; a touch elsewhere clears the selection.
 */
public class StickerView extends FrameLayout {
    public interface OnStickerListener {
    }

    public final ArrayList<StickerRenderer> stickers = new ArrayList<>();
    /** Whether the text stickers show; the reset dialog reads showSticker, the export stickerEnabled. */
    public boolean showSticker = true;
    public boolean stickerEnabled = true;
    public OnStickerListener callback;
    public final StickerAttr stickerAttr;
    private StickerRenderer selected;
    private float lastX, lastY, lastDistance;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this the stickers would never be painted.
        setWillNotDraw(false);
        stickerAttr = new StickerAttr(context, attrs);
        stickerAttr.borderPaint.setStyle(Paint.Style.STROKE);
        stickerAttr.borderPaint.setColor(Color.WHITE);
        stickerAttr.borderPaint.setStrokeWidth(DensityUtil.dp2px(context, 1));
    }

    public List<StickerRenderer> getListSticker() {
        return stickers;
    }

    public StickerAttr getStickerAttr() {
        return stickerAttr;
    }

    public void setCallback(OnStickerListener callback) {
        this.callback = callback;
    }

    public void setOpen(boolean open) {
        showSticker = stickerEnabled = open;
    }

    public void removeSticker(int position) {
        // remove(int) returns the removed renderer, so the selection is dropped only when the
        // selected sticker itself goes.
        if (stickers.remove(position) == selected) {
            selected = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showSticker) {
            for (StickerRenderer sticker : stickers) {
                sticker.draw(canvas, getWidth(), getHeight(), stickerAttr);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                select(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                // Returning false when nothing is hit leaves the gesture to views below, and this
                // view then gets no more events of it.
                return selected != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking moves to a remaining one so the next drag does not
                // jump: losing index 0 keeps 1, any other index keeps 0.
                int kept = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(kept);
                lastY = event.getY(kept);
                break;
            case MotionEvent.ACTION_MOVE:
                if (selected == null) {
                    break;
                }
                if (event.getPointerCount() > 1) {
                    float distance = distance(event);
                    // Skips a scale step when the last distance is zero. For example, fingers
                    // moving from 100 px to 150 px apart multiply the scale by 1.5.
                    if (lastDistance > 0) {
                        selected.setScale(selected.scale * distance / lastDistance);
                    }
                    lastDistance = distance;
                } else {
                    // Drags are kept as fractions of the view size: a 54 px move in a 1080 px wide
                    // view adds 0.05 to ratioX.
                    selected.setRatioX(selected.ratioX + (event.getX() - lastX) / getWidth());
                    selected.setRatioY(selected.ratioY + (event.getY() - lastY) / getHeight());
                }
                // Set after either branch, so a pinch leaves no stale start point for a later
                // one-finger drag.
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                break;
        }
        return selected != null;
    }

    private void select(float x, float y) {
        selected = null;
        // Searching from the end picks the topmost sticker, since onDraw paints in list order;
        // while hidden, nothing can be selected.
        for (int i = stickers.size() - 1; i >= 0 && showSticker; i--) {
            if (stickers.get(i).getBounds(getWidth(), getHeight()).contains(x, y)) {
                selected = stickers.get(i);
                break;
            }
        }
        for (StickerRenderer sticker : stickers) {
            sticker.showFrame = sticker == selected;
        }
        invalidate();
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
