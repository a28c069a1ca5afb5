/*
 * Converts one YUV camera frame to RGBA in the renderer's shared IntBuffer renderer.g and uploads
 * it as a width-by-height RGBA texture. The texture is created when renderer.c is -1 and
 * overwritten in place otherwise. The renderer's stored size is updated, and renderer.b() is
 * called, only when the frame width differs from renderer.j.
 */
package gpu.upload;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

public final class YuvUploadTask implements Runnable {
    public final GPUImageRenderer renderer;
    public final byte[] data;
    public final int width, height;

    public YuvUploadTask(GPUImageRenderer renderer, byte[] data, int width, int height) {
        this.renderer = renderer;
        this.data = data;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        GPUImageRenderer renderer = this.renderer;
        // array() needs renderer.g to be backed by an accessible int array holding one int per
        // pixel, so a 640x480 frame needs at least 307200 ints.
        GPUImageNativeLibrary.YUVtoRBGA(this.data, this.width, this.height, renderer.g.array());
        int frameHeight = this.height;
        int frameWidth = this.width;
        IntBuffer rgbBuffer = renderer.g;
        int textureId = renderer.c;
        int[] textures = new int[1];
        if (textureId == -1) {
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(3553, textures[0]);
            GLES20.glTexParameterf(3553, 10240, 9729);
            GLES20.glTexParameterf(3553, 10241, 9729);
            GLES20.glTexParameterf(3553, 10242, 33071);
            GLES20.glTexParameterf(3553, 10243, 33071);
            // 6408 and 5121 are GL_RGBA and GL_UNSIGNED_BYTE, so each packed int supplies the four
            // bytes of one pixel.
            GLES20.glTexImage2D(3553, 0, 6408, frameWidth, frameHeight, 0, 6408, 5121, rgbBuffer);
        } else { // texture already exists
            GLES20.glBindTexture(3553, textureId);
            GLES20.glTexSubImage2D(3553, 0, 0, 0, frameWidth, frameHeight, 6408, 5121, rgbBuffer);
            textures[0] = textureId;
        }
        renderer.c = textures[0];
        int currentWidth = renderer.j;
        int newWidth = this.width;
        // Only the width is compared, so a frame whose height changes at the same width leaves
        // renderer.k unchanged.
        if (currentWidth != newWidth) {
            renderer.j = newWidth;
            renderer.k = this.height;
            renderer.b();
        }
    }
}
