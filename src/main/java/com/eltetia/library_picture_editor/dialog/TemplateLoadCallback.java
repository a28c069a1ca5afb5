package com.eltetia.library_picture_editor.dialog;

import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.eltetia.library_picture_editor.bean.TextTemplateListBean;
import loadmore.LoadMoreContract;

import java.util.List;

/**
 * When a template page finishes loading, its templates are appended to the first adapter.
 */
public final class TemplateLoadCallback implements LoadMoreContract.ClearAction {
    public final TemplateLoader.ListRequest adapterOwner;
    public final TextTemplateListBean templateBean;

    public TemplateLoadCallback(TemplateLoader.ListRequest adapterOwner, TextTemplateListBean templateBean) {
        this.adapterOwner = adapterOwner;
        this.templateBean = templateBean;
    }

    @Override
    public final void onClear() {
        ((SimpleAdapter) adapterOwner.owner.adapterHolder.getFirstAdapter()).addData((List) templateBean.getData());
    }
}
