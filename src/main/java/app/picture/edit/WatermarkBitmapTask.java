/*
 * Captures the editor's image with the given watermark sticker and hands the bitmap to the
 * callback on the main thread. The capture runs on whichever thread runs run(). When it returns
 * null, the callback is not called and no error is reported.
 */
package app.picture.edit;

import android.graphics.Bitmap;

import com.cy.router.utils.ThreadUtils;
import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;

/**
 * =====Runnable=====
 * 水印生成的Bitmap任务
 */
public final class WatermarkBitmapTask implements Runnable {

    public final EglRendererPic editor;
    public final WatermarkStickerView sticker;
    public final ThreadUtils.TaskCallback callback;

    public WatermarkBitmapTask(EglRendererPic editor, WatermarkStickerView sticker, ThreadUtils.TaskCallback callback) {
        this.editor = editor;
        this.sticker = sticker;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Unlike ScaleBitmapTask, this passes the sticker in and delivers the bitmap unscaled.
        Bitmap bitmap = EglRendererPic.captureSticker(editor, sticker);
        if(bitmap == null) return;
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public final void run() {
                callback.onResult(bitmap);
            }
        });
    }
}
