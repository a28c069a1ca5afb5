/*
 * Acts as a task callback that, when its task reports back, renders a preview from an
 * EglRendererPic and puts the captured bitmap into one list cell. The renderer, view holder and
 * emo item are fixed at construction, so each instance is bound to one cell.
 */
package com.eltetia.retouchingmaster;

import android.graphics.Bitmap;

import com.cy.router.utils.ThreadUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.bean.EmoListBean;

public final class EmoItemBitmapLoader implements ThreadUtils.TaskCallback<Object> {
    public final EglRendererPic imageEditor;
    public final BaseViewHolder viewHolder;
    public final EmoListBean.DataBean emoItem;

    public EmoItemBitmapLoader(EglRendererPic imageEditor, BaseViewHolder viewHolder, EmoListBean.DataBean emoItem) {
        this.imageEditor = imageEditor;
        this.viewHolder = viewHolder;
        this.emoItem = emoItem;
    }

    /**
     * The result argument is never read. The call only triggers the capture with the fixed 500 and
     * 1000 arguments.
     */
    @Override
    public final void onResult(Object result) {
        imageEditor.captureBitmapAsync(500, 1000, new ThreadUtils.TaskCallback() {
            @Override
            public final void onResult(Object result) {
                viewHolder.setImageBitmap(R.id.iv, emoItem.getObjectId(), ((Bitmap) result));
            }

        });
        imageEditor.release();
    }
}
