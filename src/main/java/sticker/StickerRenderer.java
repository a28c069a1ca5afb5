package sticker;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.cy.androidview.sticker.StickerAttr;
import com.cy.router.utils.DensityUtil;

/**
 * One text sticker: its text and style, drawn centred at (ratioX, ratioY) of the canvas, as a
 * fraction of its width and height, and enlarged by scale. Lines split at '\n'; vertical text
 * stacks each line's characters in a column, the first line rightmost.
 */
public class StickerRenderer {
    public String text;
    public float scale = 1f;
    public float ratioX = 0.5f;
    public float ratioY = 0.5f;
    public boolean showFrame;
    public boolean exportMode;
    public boolean vertical;
    /** Line height as a multiple of the font's line spacing. */
    public float lineSpace = 1f;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** The same paint as textPaint: colour, size, alignment, spacing, shadow and typeface. */
    public final TextPaint paint = textPaint;

    public StickerRenderer(Context context, String text) {
        this.text = text;
        paint.setColor(Color.WHITE);
        paint.setTextSize(DensityUtil.dp2px(context, 24));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setRatioX(float ratioX) {
        this.ratioX = ratioX;
    }

    public void setRatioY(float ratioY) {
        this.ratioY = ratioY;
    }

    /** An empty font path keeps the default typeface; style is Typeface.NORMAL, BOLD, ITALIC or both. */
    public void setTypefaceStyle(int style, String fontPath) {
        paint.setTypeface(TextUtils.isEmpty(fontPath) ? Typeface.defaultFromStyle(style)
                : Typeface.create(Typeface.createFromFile(fontPath), style));
    }

    public void setTypeface(int style, String fontPath) {
        setTypefaceStyle(style, fontPath);
    }

    /** A radius of 0 removes the shadow. */
    public void setShadow(float radius, float dx, float dy, int argb) {
        paint.setShadowLayer(radius, dx, dy, argb);
    }

    /** The glow around the letters; a blur radius must stay positive. */
    public void setShadowLightRadius(float radius) {
        paint.setMaskFilter(new BlurMaskFilter(Math.max(1e-07f, radius), BlurMaskFilter.Blur.SOLID));
    }

    private String[] lines() {
        return (text == null ? "" : text).split("\n", -1);
    }

    private float lineHeight() {
        return paint.getFontSpacing() * lineSpace;
    }

    /** Width of the text block before scale. */
    public float getWidth() {
        String[] lines = lines();
        if (vertical) {
            return lines.length * lineHeight();
        }
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        return width;
    }

    /** Height of the text block before scale. */
    public float getHeight() {
        String[] lines = lines();
        if (!vertical) {
            return lines.length * lineHeight();
        }
        int chars = 0;
        for (String line : lines) {
            chars = Math.max(chars, line.length());
        }
        return chars * lineHeight();
    }

    /** The block's bounds on a canvas of the given size, scale included. */
    public RectF getBounds(int width, int height) {
        float cx = ratioX * width, cy = ratioY * height;
        float halfW = getWidth() * scale / 2, halfH = getHeight() * scale / 2;
        return new RectF(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
    }

    public void draw(Canvas canvas, int width, int height, StickerAttr attr) {
        float cx = ratioX * width, cy = ratioY * height;
        float w = getWidth(), h = getHeight(), step = lineHeight();
        canvas.save();
        canvas.scale(scale, scale, cx, cy);
        float left = cx - w / 2, top = cy - h / 2;
        Paint.Align align = paint.getTextAlign();
        float anchor = align == Paint.Align.LEFT ? left : align == Paint.Align.RIGHT ? left + w : cx;
        Paint.FontMetrics fm = paint.getFontMetrics();
        String[] lines = lines();
        for (int i = 0; i < lines.length; i++) {
            if (!vertical) {
                canvas.drawText(lines[i], anchor, top + i * step - fm.ascent, paint);
                continue;
            }
            // Columns run right to left; within a column the alignment picks top, middle or bottom.
            float x = left + w - (i + 0.5f) * step;
            float columnH = lines[i].length() * step;
            float y = align == Paint.Align.LEFT ? top : align == Paint.Align.RIGHT ? top + h - columnH : cy - columnH / 2;
            for (int c = 0; c < lines[i].length(); c++) {
                float charW = paint.measureText(lines[i], c, c + 1);
                float shift = align == Paint.Align.LEFT ? -charW / 2 : align == Paint.Align.RIGHT ? charW / 2 : 0;
                canvas.drawText(lines[i], c, c + 1, x + shift, y + c * step - fm.ascent, paint);
            }
        }
        if (showFrame && attr != null) {
            canvas.drawRect(left, top, left + w, top + h, attr.borderPaint);
        }
        canvas.restore();
    }
}
