package config;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Stand-in (CropIwa, not served): where and how CropTask writes the cropped picture; a width or
 * height of -1 keeps the cropped size.
 */
public class SaveConfig {
    public Uri outputUri;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public int width = -1;
    public int height = -1;
    public int quality = 90;
}
