/*
 * Appends a loaded page of text templates to the first adapter of its TextTemplateLoader's
 * adapterSource when the load-more clear action fires. It does not remove existing items; it only
 * adds the template bean's data.
 */
package com.eltetia.library_picture_editor.dialog;

import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.eltetia.library_picture_editor.bean.TextTemplateListBean;
import loadmore.LoadMoreContract;

import java.util.List;

public final class TemplateLoadCallback implements LoadMoreContract.ClearAction {
    public final TextTemplateLoader adapterOwner;
    public final TextTemplateListBean templateBean;

    public TemplateLoadCallback(TextTemplateLoader adapterOwner, TextTemplateListBean templateBean) {
        this.adapterOwner = adapterOwner;
        this.templateBean = templateBean;
    }

    @Override
    public final void onClear() {
        ((SimpleAdapter) adapterOwner.adapterSource.getFirstAdapter()).addData((List) templateBean.getData());
    }
}
