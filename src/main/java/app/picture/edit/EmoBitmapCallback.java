/*
 * Image-load callback for an emo sticker. On success it posts a task to the renderer that copies
 * the bitmap's pixels into a byte array and passes them, with the emo's position and size, to the
 * native setter for editor.handle. callback gets 0 right after the post, before that task has run.
 */
package app.picture.edit;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.cy.router.utils.ImageLoader;
import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.O_g_l_p_c;
import com.eltetia.library_picture_editor.bean.EmoListBean;
import com.eltetia.retouchingmaster.EmoItemBitmapLoader;

import java.nio.ByteBuffer;

/**
 * Emo 位图加载完成回调：在渲染线程把像素数据交给原生层。
 */
public final class EmoBitmapCallback implements ImageLoader.BitmapCallback {
    public final EglRendererPic editor;
    public final EmoListBean.DataBean emo;
    public final EmoItemBitmapLoader callback;

    public EmoBitmapCallback(EglRendererPic editor, EmoListBean.DataBean emo, EmoItemBitmapLoader callback) {
        this.editor = editor;
        this.emo = emo;
        this.callback = callback;
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onLoaded(@NonNull Bitmap bitmap) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                int[] size = new int[]{bitmap.getWidth(), bitmap.getHeight()};
                // Capacity is getByteCount, so the buffer holds the raw pixels in the bitmap's own
                // config; a 100×50 ARGB_8888 bitmap gives 20000 bytes.
                ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
                bitmap.copyPixelsToBuffer(buffer);
                int status = O_g_l_p_c.status;
                O_g_l_p_c.Holder.INSTANCE.setE(editor.handle, size[0], size[1], buffer.array(), emo.getPositionX(), emo.getPositionY(), emo.getEmoSize());
                buffer.clear();
            }
        };
        editor.post(runnable);
        callback.onResult(0);
    }
}
