/*
 * Reads the engine's output size for the renderer's handle on whichever thread runs it, captures
 * it in a final array and delivers width and height to the callback on the main thread.
 */
package com.eltetia.library_picture_editor;

import com.cy.router.utils.ThreadUtils;

public final class SizeNotifier implements Runnable {
    public final EglRendererPic engine;
    public final EglRendererPic.SizeCallback callback;

    public SizeNotifier(EglRendererPic engine, EglRendererPic.SizeCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Index 0 holds the width and index 1 the height, as elsewhere in the renderer.
        final int[] whOut = O_g_l_p_c.Holder.INSTANCE.getWHOut(engine.handle);
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                callback.onSizeReady(whOut[0], whOut[1]);
            }
        });
    }
}
