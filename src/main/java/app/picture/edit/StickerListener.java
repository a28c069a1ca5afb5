/*
 * Sticker view listener that keeps the editor controller but overrides no callbacks.
 */
package app.picture.edit;

import com.eltetia.library_picture_editor.sticker.StickerView;

public final class StickerListener implements StickerView.OnStickerListener {
    public final EditorController editor;

    public StickerListener(EditorController editor) {
        this.editor = editor;
    }
}
