package com.eltetia.library_picture_editor;

import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the picture renderer, the maker's native OpenGL/OpenCV engine (library_opengl_opencv),
 * which cannot be had. A plain renderer: each handle keeps the picture (RGBA) and the parameters it
 * is given, and draws the picture unchanged at its own size, so previews, exports and saves run.
 * It takes emo stickers, frames and filter images without drawing them, and draws on no surface.
 */
public final class O_g_l_p_c {

    public static final class Holder {
        public static final O_g_l_p_c INSTANCE = new O_g_l_p_c();
    }

    /** The engine's state; 0 is ready. */
    public static int status;

    /** What one handle holds. */
    static final class Scene {
        int width, height, surfaceWidth, surfaceHeight;
        byte[] rgba = new byte[0];
        String params = "{}";
    }

    final Map<Long, Scene> scenes = new HashMap<>();
    long lastHandle;

    public synchronized long onSurfaceCreated(Surface surface, String resources) {
        scenes.put(++lastHandle, new Scene());
        return lastHandle;
    }

    synchronized Scene scene(long handle) {
        Scene scene = scenes.get(handle);
        return scene != null ? scene : new Scene();
    }

    public synchronized void onSurfaceChanged(long handle, int width, int height) {
        Scene scene = scene(handle);
        scene.surfaceWidth = width;
        scene.surfaceHeight = height;
    }

    public synchronized void onSurfaceDestroyed(long handle) {
        scenes.remove(handle);
    }

    /** The picture, width × height RGBA pixels. */
    public synchronized void setImgData(long handle, int width, int height, byte[] rgba) {
        Scene scene = scene(handle);
        scene.width = width;
        scene.height = height;
        scene.rgba = rgba.clone();
    }

    /** The parameter tree (FilterParamsBean JSON). */
    public synchronized void changeParams(long handle, String params) {
        scene(handle).params = params;
    }

    /** An emo sticker and where it goes (not drawn). */
    public void setE(long handle, int width, int height, byte[] rgba, float x, float y, float size) {
    }

    /** A photo frame (not drawn). */
    public void setFrame(long handle, int width, int height, byte[] rgba, int frameWidth, int frameHeight, int frameMode) {
    }

    /** A filter's images (not applied). */
    public void setF(long handle, int[] widths, int[] heights, byte[][] images) {
    }

    /** The size a frame is drawn at: the picture's. */
    public synchronized int[] getWHOut(long handle) {
        Scene scene = scene(handle);
        return new int[]{scene.width, scene.height};
    }

    /**
     * Draws one frame: into out (RGBA at getWHOut's size) when it is given, else onto the surface,
     * which this stand-in does not have.
     */
    public synchronized void onDrawFrame(long handle, byte[] out, int[] viewport, float[] matrix) {
        Scene scene = scene(handle);
        if (out != null) {
            System.arraycopy(scene.rgba, 0, out, 0, Math.min(out.length, scene.rgba.length));
        }
    }
}
