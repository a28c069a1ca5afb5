/*
 * When run, passes the editor's handle and a new surface width and height to onSurfaceChanged on
 * O_g_l_p_c.Holder.INSTANCE. The caller picks the thread by where it posts the task.
 */
package app.picture.edit;

import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.O_g_l_p_c;

/**
 * =====Runnable=====
 * 通知渲染器Surface尺寸变化
 */
public final class SurfaceChangedTask implements Runnable {

    public final EglRendererPic editor;
    public final int width;
    public final int height;

    public SurfaceChangedTask(EglRendererPic editor, int width, int height) {
        this.editor = editor;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        O_g_l_p_c.Holder.INSTANCE.onSurfaceChanged(editor.handle, width, height);
    }
}
