/*
 * Lets the user crop the picture held by the shared SelectorManager's path selector. On create it
 * sets the crop view's zoom limits and overlay, decodes the picked file on a background thread,
 * re-encodes it into the cache as webp and loads that copy into the crop view. The check button
 * builds a CropTask from the current image and overlay rectangles, the overlay shape's mask and a
 * new cache output file. A finished save goes to CropSaveListener, and an error toasts, dismisses
 * the loading dialog and closes the screen. Two further buttons swap the overlay between rectangle
 * and circle shapes.
 */
package com.cy.androidalbumniubility;

import app.stats.TimeFormat;

import app.album.picker.PathSelector;
import app.album.picker.SelectorManager;

import config.ImageConfig;
import config.OverlayConfig;
import config.SaveConfig;

import image.CropArea;
import image.CropTask;

import overlay.AspectRatio;
import overlay.OverlayView;

import shape.CircleShape;
import shape.CropShape;
import shape.RectShape;
import shape.ShapeMask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cy.router.base.BaseActivity;
import com.cy.router.utils.FileUtils;
import com.cy.router.utils.BitmapUtils;
import com.cy.router.utils.ThreadUtils;
import com.cy.swipeback.SwipeBackLayout;
import com.steelkiwi.cropiwa.CropIwaView;

import java.io.File;

import ui.insets.BarUtils;

public class PictureCutActivity extends BaseActivity {
    public static final int ZERO = 0;
    public CropIwaView cropView;

    @Nullable
    @Override
    public final SwipeBackLayout createSwipeBackLayout() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both system bars are opaque black.
        BarUtils.setStatusBarColor(this, Color.BLACK);
        BarUtils.setNavigationBarColor(this, Color.BLACK);
        setContentView(R.layout.activity_picture_cut);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        cropView = findViewById(R.id.cropIwaView);
        // Zoom may range from 0.001 to 100 times; all fields are set first and then committed by a
        // single apply() call.
        ImageConfig imageConfig = cropView.d;
        imageConfig.minScale = 0.001f;
        imageConfig.maxScale = 100f;
        imageConfig.apply();
        // May be null; then no image is loaded and the check button does nothing, though the
        // listeners below are still attached.
        PathSelector pathSelector = SelectorManager.SingletonHolder.instance.pathSelector;
        if (pathSelector != null) {
            OverlayConfig overlayConfig = cropView.c;
            overlayConfig.aspectRatio = new AspectRatio(-1, -1);
            overlayConfig.dynamicCrop = true;
            overlayConfig.apply();
            // Re-encode the source image into the cache as webp before loading it into the crop view
            ThreadUtils.ExecutorHolder.instance.execute(new ThreadUtils.BackgroundTask() {
                @Override
                public final Object doInBackground() {
                    // getTitle() supplies the source file path. An undecodable file gives null,
                    // which onPostExecute turns into a failure toast and finish().
                    Bitmap bitmap = BitmapUtils.decodeFile(pathSelector.getTitle());
                    if (bitmap == null) {
                        return null;
                    }
                    String absolutePath = PictureCutActivity.this.getCacheDir().getAbsolutePath();
                    String separator = File.separator;
                    // The name comes from FileUtils.getFileName of the source plus ".webp", so
                    // editing the same picture again reuses the same cache file.
                    String path = absolutePath + separator + FileUtils.getFileName(pathSelector.getTitle()) + ".webp";
                    File file = null;
                    // Directory or file creation errors are ignored, and the save below still
                    // runs.
                    try {
                        File dir = new File(path.substring(0, path.lastIndexOf(separator)));
                        file = new File(path);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                    } catch (Exception ignored) {
                    }
                    BitmapUtils.saveToFile(bitmap, file, 90);
                    bitmap.getWidth();
                    bitmap.getHeight();
                    // Recycled only after saving; the bitmap must not be used after this.
                    bitmap.recycle();
                    new File(path).length();
                    return path;
                }

                @Override
                public final void onPostExecute(Object result) {
                    // Either the cache path from doInBackground or null on decode failure.
                    String path = (String) result;
                    if (path == null) {
                        showToast(getResources().getString(R.string.edit_failed));
                        finish();
                        return;
                    }
                    PictureCutActivity.this.cropView.setImageUri(Uri.fromFile(new File(path)));
                }
            });
        }
        // Receives pathSelector even when it is null.
        cropView.setCropSaveCompleteListener(new CropSaveListener(this, pathSelector));
        // Also dismisses the loading dialog that the check button shows.
        cropView.setErrorListener((Throwable throwable) -> {
            showToast(getResources().getString(R.string.edit_failed) + ":" + throwable.getMessage());
            getLoadingDialog().dismiss();
            finish();
        });
        findViewById(R.id.iv_check).setOnClickListener(view -> {
            if (pathSelector == null) {
                return;
            }
            // Stays visible until SaveCroppedImageTask's result handler or the error listener
            // dismisses it.
            getLoadingDialog().show();
            CropIwaView cropIwaView = cropView;
            // Each save targets a new cache file named from TimeFormat.currentTime().
            Uri outputUri = Uri.fromFile(FileUtils.createFile(getCacheDir().getAbsolutePath() + File.separator
                    + TimeFormat.currentTime() + ".webp"));
            // Later assignments replace earlier ones, so the task receives WEBP at quality 95.
            SaveConfig saveConfig = new SaveConfig();
            saveConfig.outputUri = outputUri;
            saveConfig.compressFormat = Bitmap.CompressFormat.PNG;
            saveConfig.width = -1;
            saveConfig.height = -1;
            saveConfig.quality = 90;
            saveConfig.compressFormat = Bitmap.CompressFormat.WEBP;
            saveConfig.quality = 95;
            com.steelkiwi.cropiwa.a_2 imageView = cropIwaView.a;
            imageView.g();
            RectF imageRect = new RectF(imageView.e);
            com.steelkiwi.cropiwa.a_2 imageView2 = cropIwaView.a;
            imageView2.g();
            RectF imageRect2 = new RectF(imageView2.e);
            OverlayView overlayView = cropIwaView.b;
            // Copied so that later overlay moves do not change the rectangle handed to the task.
            RectF cropRect = new RectF(overlayView.cropRect);
            Rect imageBounds = CropArea.makeRelative(imageRect, imageRect2);
            // The crop rectangle is expressed relative to the image rectangle, and both results
            // form the CropArea.
            Rect cropBounds = CropArea.makeRelative(imageRect, cropRect);
            CropArea cropArea = new CropArea(imageBounds, cropBounds);
            // Taken from whichever shape is current, so choosing the circle before tapping check
            // changes the output mask.
            ShapeMask mask = cropIwaView.c.shape.getMask();
            Context context = cropIwaView.getContext();
            Uri srcUri = cropIwaView.f;
            Context applicationContext = context.getApplicationContext();
            // The task holds the application context rather than the activity; all fields are set
            // before execute().
            CropTask cropTask = new CropTask();
            cropTask.context = applicationContext;
            cropTask.cropArea = cropArea;
            cropTask.mask = mask;
            cropTask.srcUri = srcUri;
            cropTask.saveConfig = saveConfig;
            cropTask.execute(new Void[0]);
        });
        findViewById(R.id.iv_crop_rect).setOnClickListener(view -> {
            // The old shape is removed from overlayConfig.listeners before being replaced, so it
            // does not stay in that list; the null check covers a config with no shape yet.
            OverlayConfig overlayConfig = cropView.c;
            RectShape rectShape = new RectShape(overlayConfig);
            CropShape shape = overlayConfig.shape;
            if (shape != null) {
                overlayConfig.listeners.remove(shape);
            }
            overlayConfig.shape = rectShape;
            overlayConfig.apply();
        });
        findViewById(R.id.iv_crop_circle).setOnClickListener(view -> {
            OverlayConfig overlayConfig = cropView.c;
            CircleShape circleShape = new CircleShape(overlayConfig);
            CropShape shape = overlayConfig.shape;
            if (shape != null) {
                overlayConfig.listeners.remove(shape);
            }
            overlayConfig.shape = circleShape;
            overlayConfig.apply();
        });
    }
}
