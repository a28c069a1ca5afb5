/*
 * Opens the editor's text dialog with a new StickerRenderer built from the activity and the
 * shuru_wenzi string. The dialog also gets the current number of stickers on the sticker view.
 */
package app.picture.edit;

import com.eltetia.library_picture_editor.R;

import click.ClickAction;
import sticker.StickerRenderer;

/**
 * 文字
 */
public final class TextInputAction extends ClickAction {
    public final EditorPageHost host;

    public TextInputAction(EditorPageHost host, final EditorPageHost filterMenuAdapter) {
        super(filterMenuAdapter);
        this.host = host;
    }

    @Override
    public final void onClick() {
        StickerRenderer textDialogConfig = new StickerRenderer(host.activity, host.activity.getResources().getString(R.string.shuru_wenzi));
        host.editor.dialog_text.show(true, host.editor.stickerView.getListSticker().size(), textDialogConfig);
    }
}
