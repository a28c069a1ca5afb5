/*
 * Outlines cropRect as an oval and masks crops to their inscribed oval, with transparent corners.
 */
package shape;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import config.OverlayConfig;

/**
 * Stand-in (CropIwa, not served): an oval crop; outside the oval the cropped picture turns
 * transparent.
 */
public class CircleShape extends CropShape {
    public CircleShape(OverlayConfig config) {
        super(config);
    }

    @Override
    public void draw(Canvas canvas, RectF cropRect, Paint paint) {
        canvas.drawOval(cropRect, paint);
    }

    @Override
    public ShapeMask getMask() {
        return bitmap -> {
            Bitmap masked = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(masked).drawOval(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
            return masked;
        };
    }
}
