/*
 * Starts a camera preview that streams into a SurfaceTexture. It generates one GL texture name and
 * wraps it in a SurfaceTexture stored in renderer.d. It then points the camera's preview at that
 * SurfaceTexture and registers the renderer to receive each preview frame. Generating the texture
 * needs a current GL context on the running thread.
 */
package gpu.upload;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;

import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

public final class CameraPreviewStarter implements Runnable {
    public final GPUImageRenderer renderer;
    public final Camera camera;

    public CameraPreviewStarter(GPUImageRenderer renderer, Camera camera) {
        this.renderer = renderer;
        this.camera = camera;
    }

    @Override
    public final void run() {
        Camera camera = this.camera;
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GPUImageRenderer renderer = this.renderer;
        renderer.d = new SurfaceTexture(textures[0]);
        try {
            camera.setPreviewTexture(renderer.d);  // render the preview into the SurfaceTexture
            camera.setPreviewCallback(renderer);   // receive preview frames
            camera.startPreview();                 // start the preview
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
