package app.picture.edit;

import com.eltetia.library_picture_editor.R;

import click.ClickAction;
import app.picture.text.TextDialogConfig;

/**
 * 文字
 */
public final class TextInputAction extends ClickAction {
    public final FilterMenuAdapter host;

    public TextInputAction(FilterMenuAdapter host, final FilterMenuAdapter filterMenuAdapter) {
        super(filterMenuAdapter);
        this.host = host;
    }

    @Override
    public final void onClick() {
        TextDialogConfig textDialogConfig = new TextDialogConfig(host.activity, host.activity.getResources().getString(R.string.shuru_wenzi));
        // Passes the sticker count at click time along with the hint text from
        // R.string.shuru_wenzi.
        host.editor.textDialog.show(true, host.editor.stickerView.getListSticker().size(), textDialogConfig);
    }
}
