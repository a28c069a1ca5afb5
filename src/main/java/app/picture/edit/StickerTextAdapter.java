/*
 * Lists one text string per row; clicking a row opens the text dialog for the sticker at the same
 * position.
 */
package app.picture.edit;

import androidx.annotation.NonNull;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.eltetia.library_picture_editor.R;

import java.util.List;


public final class StickerTextAdapter extends SimpleAdapter {
    public final EditorController editor;

    public StickerTextAdapter(EditorController editor) {
        this.editor = editor;
    }

    @Override
    public int getItemLayoutId(int position, Object item) {
        return R.layout.item_dialog_text_added;
    }

    @Override
    public void bindDataToView(final BaseViewHolder holder, final int position, final Object item, @NonNull List payloads) {
        String s = (String) item;
        holder.setText(R.id.tv, s);
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int position, final Object item) {
        // The row position is used directly as the index into the sticker view's sticker list, so
        // rows and stickers are expected to share order and count.
        editor.dialog_text.show(false, position, editor.stickerView.getListSticker().get(position));
    }
}
