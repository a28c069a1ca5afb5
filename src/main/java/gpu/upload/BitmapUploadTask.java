/*
 * Uploads a Bitmap into the renderer's OpenGL texture and then records the image size on the
 * renderer. It is a Runnable and needs a current GL context on the thread that runs it. An
 * odd-width bitmap is first copied into a transparent ARGB_8888 bitmap one pixel wider. The
 * texture is created on the first upload, when renderer.c is -1, and overwritten in place
 * afterwards.
 */
package gpu.upload;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

public final class BitmapUploadTask implements Runnable {
    public final GPUImageRenderer renderer;
    public final Bitmap bitmap;

    public BitmapUploadTask(GPUImageRenderer renderer, Bitmap bitmap) {
        this.renderer = renderer;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        Bitmap bitmap = this.bitmap;
        GPUImageRenderer renderer = this.renderer;
        Bitmap resizedBitmap = null;
        // pad odd widths by one pixel
        if (bitmap.getWidth() % 2 == 1) {
            // For example, a 101x50 bitmap becomes 102x50, with the extra right column left
            // transparent by the clear below.
            resizedBitmap = Bitmap.createBitmap(bitmap.getWidth() + 1, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resizedBitmap);
            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
            renderer.getClass();
        } else {
            renderer.getClass();
        }
        boolean resized = resizedBitmap != null;
        if (resized) {
            bitmap = resizedBitmap;
        }
        int textureId = renderer.c;
        int[] textures = new int[1];
        // A new texture gets linear filtering and clamp-to-edge wrapping on GL_TEXTURE_2D, and its
        // storage is sized from this bitmap.
        if (textureId == -1) {
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(3553, textures[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0f);
            GLES20.glTexParameterf(3553, 10241, 9729.0f);
            GLES20.glTexParameterf(3553, 10242, 33071.0f);
            GLES20.glTexParameterf(3553, 10243, 33071.0f);
            GLUtils.texImage2D(3553, 0, bitmap, 0);
        } else { // texture already exists
            GLES20.glBindTexture(3553, textureId);
            // texSubImage2D writes into the existing storage, so the bitmap must fit within the
            // size the texture was first created with.
            GLUtils.texSubImage2D(3553, 0, 0, 0, bitmap);
            textures[0] = textureId;
        }
        renderer.c = textures[0];
        if (resized) {
            // The padded copy is no longer needed once GL holds the pixels; the caller's bitmap is
            // never recycled here.
            resizedBitmap.recycle();
        }
        // The size comes from the original bitmap, not the padded one, so a 101-wide image reports
        // 101.
        renderer.j = this.bitmap.getWidth();
        renderer.k = this.bitmap.getHeight();
        renderer.b();
    }
}
