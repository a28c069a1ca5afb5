package shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import config.OverlayConfig;

/**
 * Stand-in (CropIwa, not served): a rectangular crop; the cropped picture stays as it is.
 */
public class RectShape extends CropShape {
    public RectShape(OverlayConfig config) {
        super(config);
    }

    @Override
    public void draw(Canvas canvas, RectF cropRect, Paint paint) {
        canvas.drawRect(cropRect, paint);
    }

    @Override
    public ShapeMask getMask() {
        return bitmap -> bitmap;
    }
}
