/*
 * Runs one of three deferred click handlers against an untyped target, chosen by mode. Mode 0
 * steps the editor's undo history back one state. Mode 1 opens the privacy policy from a login
 * screen. Any other mode starts an APK download for an update dialog. The target is cast without a
 * check, so its class must match the mode.
 */
package app.picture.edit;

import androidx.activity.ComponentActivity;

import com.cy.router.base.ApkInstallCallback;
import com.cy.router.base.UpdateDialogListener;
import com.cy.router.dialog.DialogAPKUpdate;
import com.eltetia.library_login_share.DialogLogin;
import com.eltetia.library_login_share.LoginActivity;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;

import java.util.Stack;

import download.Downloader;
import click.ClickAction;
import app.stats.TimeFormat;

public final class DeferredAction extends ClickAction {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick() {
        // Only 0 and 1 have their own branch; every other mode value falls into the update-dialog
        // branch.
        switch (mode) {
            case 0:
                // undo: step back to the previous saved state
                EditorController obj = (EditorController) target;
                // Undo needs at least two states: the current state sits on top of the stack, and
                // the one beneath it becomes the new state.
                if (obj.history.undoStack.size() > 1) {
                    EditHistory history = obj.history;
                    FilterParamsBean bean;
                    if (history.undoStack.size() > 1) {
                        Stack<String> undoStack = history.undoStack;
                        if (!undoStack.isEmpty()) {
                            // The top state moves to the redo stack, and then the new top is
                            // decoded. With three saved states, two remain, redo gets one, and
                            // filterParams becomes the second state.
                            history.redoStack.push(undoStack.pop());
                        }
                        history.controller.refreshUndoState();
                        bean = history.gson.fromJson(undoStack.peek(), FilterParamsBean.class);
                    } else {
                        bean = null;
                    }
                    // The restored params replace the editor's state before the pages are
                    // refreshed and the state is pushed again with false.
                    obj.filterParams = bean;
                    obj.refreshPages();
                    obj.pushState(false);
                }
                break;
            case 1:
                LoginActivity activity = (LoginActivity) target;
                TimeFormat.openPrivacyPolicy(activity);
                break;
            default:
                DialogAPKUpdate it = (DialogAPKUpdate) target;
                // The flag is set before the listener check, so it changes even when no listener
                // is attached. The download starts only when a listener is present, using the APK
                // URL held in that listener's bean.
                it.active = true;
                UpdateDialogListener listener = it.listener;
                if (listener != null) {
                    ComponentActivity context = listener.activity;
                    DialogAPKUpdate dialog = listener.dialog;
                    Downloader.download(context, listener.bean.getData().getApk().getUrl(), new ApkInstallCallback(dialog, context));
                }
                break;
        }
    }

    public DeferredAction(DialogLogin obj, LoginActivity loginActivity) {
        super(obj);
        // This constructor always selects the privacy-policy branch.
        mode = 1;
        target = loginActivity;
    }

    public DeferredAction(int mode, Object target, Object owner) {
        super(owner);
        this.mode = mode;
        this.target = target;
    }
}
