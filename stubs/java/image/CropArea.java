package image;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Stand-in (CropIwa, not served): the crop rectangle measured against the picture as shown
 * (imageRect stands for the whole picture).
 */
public class CropArea {
    public final Rect imageRect;
    public final Rect cropRect;

    public CropArea(Rect imageRect, Rect cropRect) {
        this.imageRect = imageRect;
        this.cropRect = cropRect;
    }

    /**
     * small in the coordinates of big, whose top left becomes 0,0.
     */
    public static Rect makeRelative(RectF big, RectF small) {
        return new Rect(Math.round(small.left - big.left), Math.round(small.top - big.top),
                Math.round(small.right - big.left), Math.round(small.bottom - big.top));
    }

    /**
     * The part of bitmap under the crop rectangle, at least one pixel wide and high.
     */
    public Bitmap applyCropTo(Bitmap bitmap) {
        float scaleX = bitmap.getWidth() / (float) imageRect.width();
        float scaleY = bitmap.getHeight() / (float) imageRect.height();
        int left = clamp(Math.round(cropRect.left * scaleX), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round(cropRect.top * scaleY), 0, bitmap.getHeight() - 1);
        int right = clamp(Math.round(cropRect.right * scaleX), left + 1, bitmap.getWidth());
        int bottom = clamp(Math.round(cropRect.bottom * scaleY), top + 1, bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
