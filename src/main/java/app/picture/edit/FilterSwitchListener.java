/*
 * A switch listener that acts only on user changes. Turning it on restores the latest saved filter
 * state, or an empty one when none exists. Turning it off replaces the params with an empty bean.
 * Either way the editor then pushes its state with false.
 */
package app.picture.edit;

import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;

import java.util.Stack;

public final class FilterSwitchListener implements SimpleSwitchButton.OnCheckedChangeListener{
    public final EditorController editor;
    public FilterSwitchListener(EditorController editor) {
        this.editor = editor;
    }

    @Override
    public final void onCheckedChanged(SimpleSwitchButton simpleSwitchButton, boolean checked, boolean fromUser) {
        // Changes made from code are ignored, so setting the switch while binding does not alter
        // the params.
        if (!fromUser) {
            return;
        }
        if (checked) {
            // restore the latest saved state, if any
            Stack<String> undoStack = editor.history.undoStack;
            if (!undoStack.isEmpty()) {
                // peek leaves the undo stack unchanged. A null decode is replaced below by an
                // empty bean.
                editor.filterParams = editor.history.gson.fromJson(undoStack.peek(), FilterParamsBean.class);
            } else {
                editor.filterParams = null;
            }
            if (editor.filterParams == null) {
                editor.filterParams = new FilterParamsBean();
            }
        } else {
            editor.filterParams = new FilterParamsBean();
        }
        editor.pushState(false);
    }
}
