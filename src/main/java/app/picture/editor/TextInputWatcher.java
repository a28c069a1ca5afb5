package app.picture.editor;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.picture.edit.StickerController;

import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.dialog.DialogText;

/**
 * Puts what is typed into the edited sticker at once; a new sticker joins the picture with its
 * first letter. Blank text leaves the sticker as it is (dismissing then removes it).
 */
public final class TextInputWatcher implements TextWatcher {
    public final DialogText dialog;
    public final PictureEditMainActivity activity;
    public final StickerController controller;

    public TextInputWatcher(DialogText dialog, PictureEditMainActivity activity, StickerController controller) {
        this.dialog = dialog;
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (dialog.stickerView != null && !TextUtils.isEmpty(s.toString().trim())) {
            dialog.stickerView.text = s.toString();
            controller.updateSticker(dialog.position, dialog.stickerView);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
