package render;

import android.opengl.GLSurfaceView;

/**
 * The drawing engine that a VideoGLSurfaceView renders with.
 */
public interface Renderer extends GLSurfaceView.Renderer {
}
