/*
 * Captures the editor's rendered image and shrinks it to fit inside maxWidth by maxHeight, keeping
 * its aspect ratio. The scaled bitmap goes to the callback on the main thread. The capture runs on
 * whichever thread runs run().
 */
package app.picture.edit;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.cy.router.utils.ThreadUtils;
import com.eltetia.library_picture_editor.EglRendererPic;

/**
 * =====Runnable=====
 * 缩放Bitmap的任务
 */
public final class ScaleBitmapTask implements Runnable {

    public final EglRendererPic editor;
    public final int maxWidth;
    public final int maxHeight;
    public final ThreadUtils.TaskCallback callback;

    public ScaleBitmapTask(EglRendererPic editor, int maxWidth, int maxHeight, ThreadUtils.TaskCallback callback) {
        this.editor = editor;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.callback = callback;
    }

    @Override
    public final void run() {
        //导出Bitmap
        Bitmap bitmap = EglRendererPic.captureSticker(editor, null);
        // With no capture, the callback is never called.
        if (bitmap == null) return;
        //计算缩放系数
        Matrix matrix = new Matrix();
        float scaleX = maxWidth * 1F / bitmap.getWidth();
        float scaleY = maxHeight * 1F / bitmap.getHeight();
        // Capped at 1, so images are only shrunk, never enlarged. Example: 2000 by 1000 into 500
        // by 500 gives min(0.25, 0.5) = 0.25, so the result is 500 by 250.
        float scale = Math.min(1, Math.min(scaleX, scaleY));
        matrix.setScale(scale, scale);
        //按比例缩放
        final Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        //回调
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public final void run() {
                callback.onResult(scaledBitmap);
            }
        });
    }
}
