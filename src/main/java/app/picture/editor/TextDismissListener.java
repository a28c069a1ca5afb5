/*
 * When the text dialog closes, passes its sticker back to the controller for the dialog's
 * position, and drops the sticker if the entered text is blank.
 */
package app.picture.editor;

import android.content.DialogInterface;
import android.text.TextUtils;

import app.picture.edit.StickerController;
import model.FilterModels;

import com.eltetia.library_picture_editor.dialog.DialogText;

import java.util.ArrayList;

/**
 * DialogText消失时触发的监听逻辑
 */
public final class TextDismissListener implements DialogInterface.OnDismissListener {
    public final DialogText dialog;
    public final StickerController presenter;

    public TextDismissListener(DialogText dialog, StickerController presenter) {
        this.dialog = dialog;
        this.presenter = presenter;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        if (TextUtils.isEmpty(dialog.editText.getText().toString().trim())) {
            // Whitespace-only text counts as empty, so updateSticker receives null for this
            // position.
            dialog.stickerView = null;
        }
        ArrayList filters = FilterModels.filters;
        presenter.updateSticker(dialog.position, dialog.stickerView);
    }
}
