package com.steelkiwi.cropiwa;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import config.ImageConfig;

/**
 * Stand-in (CropIwa, not served): the picture inside CropIwaView, fitted and centred, its scale
 * held within the ImageConfig range; e holds its bounds on screen.
 */
public class a_2 extends ImageView {
    public final RectF e = new RectF();
    public final ImageConfig config;

    public a_2(Context context, ImageConfig config) {
        super(context);
        this.config = config;
        setScaleType(ScaleType.MATRIX);
        config.listener = this::g;
    }

    /**
     * Refits the picture to the view and updates e.
     */
    public void g() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || getWidth() == 0) {
            e.setEmpty();
            return;
        }
        float scale = Math.min(getWidth() / (float) drawable.getIntrinsicWidth(), getHeight() / (float) drawable.getIntrinsicHeight());
        scale = Math.max(config.minScale, Math.min(config.maxScale, scale));
        float width = drawable.getIntrinsicWidth() * scale, height = drawable.getIntrinsicHeight() * scale;
        e.set((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(e.left, e.top);
        setImageMatrix(matrix);
    }
}
