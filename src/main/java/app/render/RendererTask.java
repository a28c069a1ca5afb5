package app.render;

import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.O_g_l_p_c;

/**
 * A renderer task by kind: 1 draws a frame of the picture onto the renderer's surface.
 */
public final class RendererTask implements Runnable {
    public final int kind;
    public final EglRendererPic renderer;

    public RendererTask(int kind, EglRendererPic renderer) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public void run() {
        if (kind == 1) {
            O_g_l_p_c.Holder.INSTANCE.onDrawFrame(renderer.handle, null, null, null);
        }
    }
}
