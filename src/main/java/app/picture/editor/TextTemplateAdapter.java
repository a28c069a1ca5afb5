/*
 * Lists TextTemplateListBean.DataBean items, each as one item_dialog_text_muban_rv row showing its
 * content in the tv view. A tap sends that content to the dialog's input.
 */
package app.picture.editor;

import androidx.annotation.NonNull;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.TextTemplateListBean;
import com.eltetia.library_picture_editor.dialog.DialogText;

import java.util.List;

/**
 * The quick templates above the text dialog's input; a tap puts the template into the input.
 */
public final class TextTemplateAdapter extends SimpleAdapter<TextTemplateListBean.DataBean> {
    public final DialogText dialog;

    public TextTemplateAdapter(DialogText dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getItemLayoutId(int position, TextTemplateListBean.DataBean item) {
        // Every row uses the same layout, whatever the position or item.
        return R.layout.item_dialog_text_muban_rv;
    }

    @Override
    public void bindDataToView(BaseViewHolder holder, int position, TextTemplateListBean.DataBean item, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole text.
        holder.setText(R.id.tv, item.getContent());
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int position, TextTemplateListBean.DataBean item) {
        // setText replaces what was typed instead of appending to it. The input's text watchers
        // fire as they do for typing.
        dialog.editText.setText(item.getContent());
    }
}
