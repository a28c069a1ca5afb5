package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import com.steelkiwi.cropiwa.CropIwaView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import config.SaveConfig;
import shape.ShapeMask;

/**
 * Stand-in (CropIwa, not served): off the main thread, reads the picture at srcUri, crops it to
 * cropArea, applies the shape's mask, scales it when saveConfig asks, writes it to
 * saveConfig.outputUri and reports to the CropIwaView showing srcUri.
 */
public class CropTask extends AsyncTask<Void, Void, Throwable> {
    public Context context;
    public CropArea cropArea;
    public ShapeMask mask;
    public Uri srcUri;
    public SaveConfig saveConfig;

    @Override
    protected Throwable doInBackground(Void... params) {
        try (InputStream in = context.getContentResolver().openInputStream(srcUri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("cannot decode " + srcUri);
            }
            Bitmap cropped = mask.applyMaskTo(cropArea.applyCropTo(bitmap));
            if (saveConfig.width > 0 && saveConfig.height > 0) {
                cropped = Bitmap.createScaledBitmap(cropped, saveConfig.width, saveConfig.height, true);
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(saveConfig.outputUri)) {
                cropped.compress(saveConfig.compressFormat, saveConfig.quality, out);
            }
            return null;
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Throwable error) {
        CropIwaView.onCropDone(srcUri, saveConfig.outputUri, error);
    }
}
