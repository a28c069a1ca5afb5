/*
 * Stores a picked image path on the activity and queues two tasks on the render thread: a
 * MultiTask with the path, then a RendererTask. The queue runs them in that order. The picker's
 * title is the activity's picPath.
 */
package com.eltetia.library_picture_editor;

import app.picture.edit.MultiTask;
import app.album.picker.PathSelector;
import app.render.RendererTask;

public final class PathPickedCallback extends PathSelector {
    public final PictureEditMainActivity.PickClick owner;

    public PathPickedCallback(PictureEditMainActivity.PickClick owner) {
        super(false);
        this.owner = owner;
    }

    @Override
    public void onPathChosen(String path) {
        PictureEditMainActivity activity = owner.activity;
        activity.tempPath = path;
        EglRendererPic renderer = activity.textureView.getEglRendererPic();
        String tempPath = activity.tempPath;
        renderer.post(new MultiTask(0, renderer, tempPath));
        EglRendererPic renderer1 = activity.textureView.getEglRendererPic();
        renderer1.post(new RendererTask(1, renderer1));
    }

    @Override
    public String getTitle() {
        return owner.activity.picPath;
    }
}
