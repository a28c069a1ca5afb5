/*
 * Takes the bitmap produced for compression and scales it by the dialog's current scale. It hands
 * the scaled and original bitmaps to a CompressTask on the shared executor.
 */
package app.picture.editor;

import android.graphics.Bitmap;
import android.os.Handler;

import com.cy.router.utils.BitmapUtils;
import com.cy.router.utils.ThreadUtils;
import com.eltetia.library_picture_editor.dialog.DialogCompress;

/**
 * 处理DialogCompress压缩相关逻辑
 */
public final class CompressWorkCallback implements ThreadUtils.TaskCallback {
    public final DialogCompress dialog;

    public CompressWorkCallback(DialogCompress dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Object result) {
        Bitmap original = (Bitmap) result;
        Bitmap scaled = BitmapUtils.scaleBitmap(original, dialog.scale);
        Handler handler = ThreadUtils.mainHandler;
        // The original goes along with the task so it can be recycled there together with the
        // scaled copy.
        ThreadUtils.ExecutorHolder.instance.execute(new CompressTask(CompressWorkCallback.this, scaled, original));
    }
}
