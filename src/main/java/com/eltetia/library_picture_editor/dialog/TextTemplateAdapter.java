/*
 * Lists text templates in the text dialog, using one row layout for every item and showing each
 * template's content. Clicking a row copies that content into the dialog's edit text.
 */
package com.eltetia.library_picture_editor.dialog;

import androidx.annotation.NonNull;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.TextTemplateListBean;

import java.util.List;

public final class TextTemplateAdapter extends SimpleAdapter {
    public final DialogText.TemplateTabAdapter callback;

    public TextTemplateAdapter(DialogText.TemplateTabAdapter callback) {
        this.callback = callback;
    }

    @Override
    public final int getItemLayoutId(int position, Object obj) {
        return R.layout.item_dialog_text_muban_rv;
    }

    @Override
    public final void onItemClick(BaseViewHolder helper, int position, Object obj) {
        TextTemplateListBean.DataBean bean = (TextTemplateListBean.DataBean) obj;
        // setText replaces whatever the user had typed; it does not insert at the cursor.
        callback.dialog.editText.setText(bean.getContent());
    }

    @Override
    public final void bindDataToView(BaseViewHolder helper, int position, Object obj, @NonNull List payloads) {
        TextTemplateListBean.DataBean bean = (TextTemplateListBean.DataBean) obj;
        // The row shows the same content string that a click copies into the edit text.
        helper.setText(R.id.tv, bean.getContent());
    }
}
