package com.eltetia.library_picture_editor.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.eltetia.library_picture_editor.EglRendererPic;

import app.picture.edit.SurfaceChangedTask;

/**
 * The editor's picture view. It owns one renderer, started at once without a surface so that
 * loads, previews and exports run before (or without) a window; the surface's size goes to the
 * renderer as it changes, and the renderer is released when the view leaves the window.
 */
public class PicTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    public final EglRendererPic eglRendererPic = new EglRendererPic();

    public PicTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eglRendererPic.start(context, null);
        setSurfaceTextureListener(this);
    }

    public EglRendererPic getEglRendererPic() {
        return eglRendererPic;
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        eglRendererPic.post(new SurfaceChangedTask(eglRendererPic, width, height));
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        eglRendererPic.post(new SurfaceChangedTask(eglRendererPic, width, height));
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        eglRendererPic.release();
    }
}
