package app.picture.editor;

import android.content.DialogInterface;

import com.eltetia.library_picture_editor.dialog.DialogText;

/**
 * The text dialog's dismiss listener. It replaces the TextDismissListener set before it, so it
 * runs that first (blank text removes the sticker, other text updates it), then readies the dialog
 * for the next sticker: none attached and an empty input.
 */
public final class DialogResetListener implements DialogInterface.OnDismissListener {
    public final DialogText dialog;

    public DialogResetListener(DialogText dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        new TextDismissListener(dialog, dialog.changeListener).onDismiss(d);
        dialog.stickerView = null;
        dialog.editText.setText("");
    }
}
