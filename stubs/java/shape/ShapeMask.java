package shape;

import android.graphics.Bitmap;

/**
 * Stand-in (CropIwa, not served): cuts a cropped picture to the crop shape.
 */
public interface ShapeMask {
    Bitmap applyMaskTo(Bitmap bitmap);
}
