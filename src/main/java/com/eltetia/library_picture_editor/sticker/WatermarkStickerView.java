package com.eltetia.library_picture_editor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The text stickers plus the watermark: up to four lines (app name, product, own text, time) in
 * the bottom left corner, marginX from the left and marginY from the bottom edge. An empty text is
 * a hidden line.
 */
public class WatermarkStickerView extends StickerView {
    public String appNameText = "";
    public String productText = "";
    public String customText = "";
    public boolean showTime;
    public String timeText = "";
    public float marginX, marginY;
    /** The margins drawWatermark uses: the view's own, or scaled ones for an export. */
    public float drawMarginX, drawMarginY;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private float textSizeSp;

    public WatermarkStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        setScale(50f);
    }

    public String getText_appName_default() {
        return getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()).toString();
    }

    public String getText_product_default() {
        return Build.BRAND + " " + Build.MODEL;
    }

    /** Rebuilds the time line, stamped now, or clears it when the time is off. */
    public void refreshText() {
        timeText = showTime ? new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(new Date()) : "";
    }

    public boolean isWatermarkEnabled() {
        return lines().length > 0;
    }

    public boolean isWatermarkOpen() {
        return isWatermarkEnabled();
    }

    public float getMargin_x() {
        return marginX;
    }

    public float getMargin_y() {
        return marginY;
    }

    /** Watermark size 10..100 from the style dialog; 50 gives 15 sp. */
    public void setScale(float scale) {
        textSizeSp = scale * 0.3f * getResources().getDisplayMetrics().scaledDensity;
        setDrawTextSize(textSizeSp);
    }

    public float getTextSizeSp() {
        return textSizeSp;
    }

    public void setDrawTextSize(float size) {
        textPaint.setTextSize(size);
    }

    public void setTypefaceStyle(int style, String fontPath) {
        textPaint.setTypeface(TextUtils.isEmpty(fontPath) ? Typeface.defaultFromStyle(style)
                : Typeface.create(Typeface.createFromFile(fontPath), style));
    }

    public void setFont(int style, String fontPath) {
        setTypefaceStyle(style, fontPath);
    }

    private String[] lines() {
        return java.util.Arrays.stream(new String[]{appNameText, productText, customText, showTime ? timeText : ""})
                .filter(line -> !TextUtils.isEmpty(line)).toArray(String[]::new);
    }

    /** Draws the watermark lines upwards from the bottom left corner, half a line in from the margins. */
    public void drawWatermark(Canvas canvas, int width, int height) {
        String[] lines = lines();
        float pad = textPaint.getTextSize() / 2;
        float y = height - drawMarginY - pad - textPaint.getFontMetrics().descent;
        for (int i = lines.length - 1; i >= 0; i--, y -= textPaint.getFontSpacing()) {
            canvas.drawText(lines[i], drawMarginX + pad, y, textPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMarginX = marginX;
        drawMarginY = marginY;
        drawWatermark(canvas, getWidth(), getHeight());
    }
}
