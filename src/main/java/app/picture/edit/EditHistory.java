/*
 * Undo history of filter parameters, stored as Gson JSON strings. update pushes a snapshot, clears
 * redo and refreshes the toolbar icons through controller. All four fields start unset, so they
 * must be assigned before update is called.
 */
package app.picture.edit;

import com.google.gson.Gson;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;

import java.util.Stack;

/**
 * 滤镜参数的撤销/重做历史，以 JSON 形式保存每一步。
 */
public final class EditHistory {
    public StickerController controller;
    public Gson gson;

    public Stack<String> undoStack;
    public Stack<String> redoStack;

    public void update(FilterParamsBean params) {
        String append = gson.toJson(params);
        // A snapshot equal to the top one is dropped, so repeated identical updates change neither
        // stack.
        if (!undoStack.isEmpty() && append.equals(undoStack.peek())) {
            return;
        }
        undoStack.push(append);
        redoStack.clear();
        controller.refreshUndoState();
    }
}
