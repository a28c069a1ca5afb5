/*
 * Click handler whose action is chosen by kind, with target cast to the type that kind needs. Kind
 * 0 dismisses a query-order dialog and 1 redoes the last undone filter edit. Kind 2 resets a
 * compress dialog to its defaults, 3 opens the user agreement from the login activity, and any
 * other value dismisses an update dialog. A target of the wrong type for its kind fails with
 * ClassCastException on click.
 */
package app.ui.dialog;

import app.picture.edit.EditorController;
import app.picture.edit.EditHistory;

import com.cy.router.dialog.DialogAPKUpdate;
import com.eltetia.library_login_share.DialogLogin;
import com.eltetia.library_login_share.LoginActivity;
import com.eltetia.library_pay.dialog.DialogQueryOrder;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.dialog.DialogCompress;

import app.stats.TimeFormat;

import click.ClickAction;

import java.util.Stack;

public final class DialogAction extends ClickAction {
    public final int kind;
    public final Object target;

    /**
     * Fixes kind to 3, so the login activity becomes the target and the dialog goes to
     * ClickAction.
     */
    public DialogAction(DialogLogin dialog, LoginActivity activity) {
        super(dialog);
        this.kind = 3;
        this.target = activity;
    }

    public DialogAction(int i, Object obj, Object obj2) {
        super(obj2);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick() {
        switch (this.kind) {
            case 0:
                DialogQueryOrder dialogQueryOrder = (DialogQueryOrder) this.target;
                dialogQueryOrder.dismiss();
                return;
            case 1:
                EditorController filterEditController = (EditorController) this.target;
                // With an empty redo stack the click does nothing.
                if (!filterEditController.history.redoStack.isEmpty()) {
                    EditHistory historyStack = filterEditController.history;
                    FilterParamsBean filterParamsBean = null;
                    if (!historyStack.redoStack.isEmpty()) {
                        Stack<String> stack = historyStack.redoStack;
                        String pop;
                        if (!stack.isEmpty()) {
                            // The popped state moves to the undo stack before refreshUndoState, so
                            // that call runs with both stacks already updated.
                            pop = stack.pop();
                            historyStack.undoStack.push(pop);
                        } else {
                            pop = "";
                        }
                        historyStack.controller.refreshUndoState();
                        // Redo states are kept as JSON strings and turned back into a
                        // FilterParamsBean here.
                        filterParamsBean = historyStack.gson.fromJson(pop, FilterParamsBean.class);
                    }
                    filterEditController.filterParams = filterParamsBean;
                    filterEditController.refreshPages();
                    // The filter params are set before refreshPages so the pages redraw with the
                    // redone state.
                    filterEditController.pushState(false);
                    return;
                }
                return;
            case 2:
                DialogCompress dialogCompress = (DialogCompress) this.target;
                // The defaults are quality 95, scale 1.0 and WebP output.
                dialogCompress.quality = 95;
                dialogCompress.scale = 1.0f;
                dialogCompress.typeGroup.check(R.id.rb_webp);
                // Maps quality onto a 0 to 100 bar: 95 / 100 × 1 × 100 = 95.
                dialogCompress.qualitySeekBar.setProgress((int) ((((float) dialogCompress.quality) / 100.0f) * 1.0f * 100.0f));
                // The size bar is set to full, alongside scale 1.0.
                dialogCompress.pxSeekBar.setProgress(100);
                return;
            case 3:
                TimeFormat.openUserAgreement((LoginActivity) this.target);
                return;
            default:
                DialogAPKUpdate dialogAPKUpdate = (DialogAPKUpdate) this.target;
                dialogAPKUpdate.dismiss();
                return;
        }
    }
}
