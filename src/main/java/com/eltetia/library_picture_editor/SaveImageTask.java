/*
 * After storage permission is granted, shows the loading dialog with a saving message and queues a
 * WatermarkBitmapTask on the render thread. The bitmap it returns is scaled by the chosen factor.
 * The scaled bitmap is then handed to a SaveBitmapTask on the shared executor, with a path under
 * the app's folder on external storage and a SaveResult that holds both the scaled and the
 * unscaled bitmap.
 */
package com.eltetia.library_picture_editor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;

import com.cy.router.utils.AppVersion;
import com.cy.router.utils.BitmapUtils;
import com.cy.router.utils.FileUtils;
import com.cy.router.utils.SaveBitmapTask;
import com.cy.router.utils.ThreadUtils;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;

import app.picture.edit.WatermarkBitmapTask;
import permission.PermissionCallback;

public final class SaveImageTask extends PermissionCallback {
    public final PictureEditMainActivity activity;
    /**
     * Factor applied to the captured bitmap before saving.
     */
    public final float scale;
    public final String extension;
    /**
     * Passed unchanged to SaveBitmapTask together with the scaled bitmap.
     */
    public final int quality;
    public final PictureEditMainActivity.PathCallback callback;

    public SaveImageTask(PictureEditMainActivity activity, PictureEditMainActivity owner, float scale, String extension, int quality, PictureEditMainActivity.PathCallback callback) {
        super(owner);
        this.activity = activity;
        this.scale = scale;
        this.extension = extension;
        this.quality = quality;
        this.callback = callback;
    }

    @Override
    public void onGranted() {
        Dialog dialog = activity.getLoadingDialog();
        String saving = activity.getResources().getString(com.eltetia.library_opengl_opencv.R.string.saving);
        ((TextView) dialog.findViewById(com.cy.router.R.id.tv_shimmer)).setText(saving);
        dialog.show();
        EglRendererPic renderer = activity.textureView.getEglRendererPic();
        WatermarkStickerView watermarkView = activity.watermarkView;
        ThreadUtils.TaskCallback resultCallback = new ThreadUtils.TaskCallback() {
            @Override
            public void onResult(Object result) {
                // For example, 0.5 on a 2000x1500 capture gives a 1000x750 bitmap.
                Bitmap resizeBitmap = BitmapUtils.scaleBitmap((Bitmap) result, scale);
                // The name is the edited picture's name without its extension, plus the current
                // millis, plus the chosen extension, so saves made at different moments get
                // different files.
                String savePath = String.valueOf(Environment.getExternalStorageDirectory()) + "/" + AppVersion.getAppName(activity) + "/" + FileUtils.getFileNameWithoutExtension(activity.picPath) + System.currentTimeMillis() + extension;
                // Carries this task, the scaled bitmap and the captured bitmap into
                // SaveBitmapTask.
                SaveResult saveResult = new SaveResult(SaveImageTask.this, resizeBitmap, (Bitmap) result);
                ThreadUtils.ExecutorHolder.instance.execute(
                        new SaveBitmapTask(activity,
                                resizeBitmap, quality, savePath,
                                saveResult
                        )
                );
            }
        };
        renderer.post(new WatermarkBitmapTask(renderer, watermarkView, resultCallback));
    }
}
