/*
 * A GLSurfaceView fixed to an OpenGL ES 3 context that keeps the renderer it is given so callers
 * can read it back with getRenderer.
 */
package com.cy.library_media.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class VideoGLSurfaceView extends GLSurfaceView {

    public VideoGLSurfaceView(Context context) {
        this(context, null);
    }

    public VideoGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // GLSurfaceView requires this before setRenderer, which is why it sits in the constructor.
        setEGLContextClientVersion(3);
    } // VideoGLSurfaceView构造函数END

    // 用全限定名，避免与继承来的 GLSurfaceView.Renderer 混淆
    public render.Renderer renderer;

    public void setRendererEngine(render.Renderer renderer) {
        this.renderer = renderer;
        // GLSurfaceView accepts setRenderer only once, so a second setRendererEngine call throws
        // IllegalStateException.
        setRenderer(renderer);
    } // setRendererEngine方法END

    public render.Renderer getRenderer() {
        return renderer;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    } // onDetachedFromWindow方法END

    public final void detach() {
        super.onDetachedFromWindow();
    }
}
