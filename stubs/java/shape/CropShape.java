package shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import config.OverlayConfig;

/**
 * Stand-in (CropIwa, not served): the shape of the crop: how the overlay outlines it and the mask
 * CropTask applies. A new shape registers with the config's listeners.
 */
public abstract class CropShape implements OverlayConfig.Listener {
    public final OverlayConfig config;

    public CropShape(OverlayConfig config) {
        this.config = config;
        config.listeners.add(this);
    }

    public abstract void draw(Canvas canvas, RectF cropRect, Paint paint);

    public abstract ShapeMask getMask();

    @Override
    public void onConfigChanged() {
    }
}
