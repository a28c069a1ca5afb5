/*
 * Fills a font tab's list once its page has loaded, through the two shimmer-state hooks.
 * onEmptyClick clears the first adapter and prepends a blank DataBean, except on tabs whose name
 * contains the fantizi string. It then appends the loaded fonts and reselects the font already
 * stored in the current text bean. onRetryClick only appends the data.
 */
package com.eltetia.library_picture_editor.dialog;

import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FontListBean;
import model.FilterModels;

import java.util.List;

public final class FontListLoadCallback implements ShimmerLayoutSimple.ShimmerStateListener {
    public final FontPageLoader.ListRequest pageLoader;
    public final FontListBean fontListBean;

    public FontListLoadCallback(FontPageLoader.ListRequest pageLoader, FontListBean fontListBean) {
        this.pageLoader = pageLoader;
        this.fontListBean = fontListBean;
    }

    @Override
    public final void onEmptyClick() {
        FontPageLoader.ListRequest request = pageLoader;
        ((SimpleAdapter) request.loader.tabLayout.getFirstAdapter()).clearData();
        FontPageLoader loader = request.loader;
        if (!(loader.tabBean.getName().contains(loader.shuiyinCallback.dialog.getContext().getResources().getString(R.string.fantizi)))) {
            ((SimpleAdapter) loader.tabLayout.getFirstAdapter()).addItem(new FontListBean.DataBean());
        }
        SimpleAdapter adapter = (SimpleAdapter) loader.tabLayout.getFirstAdapter();
        ResponseBean bean = fontListBean;
        adapter.addData((List) bean.getData());

        // Reselection happens only when the current text bean's category matches this tab.
        if (FilterModels.currentTextBean.font_category.equals(loader.tabBean.getName())) {
            for (int i = 0; i < ((List) bean.getData()).size(); i++) {
                if (FilterModels.currentTextBean.font_url.equals(((FontListBean.DataBean) ((List) bean.getData()).get(i)).getFont().getUrl())) {
                    int selectIndex;
                    if (loader.tabBean.getName().contains(loader.shuiyinCallback.dialog.getContext().getResources().getString(R.string.fantizi))) {
                        selectIndex = i;
                    } else {
                        // The offset accounts for the blank first item, so data index 2 becomes
                        // list position 3.
                        selectIndex = i + 1;
                    }
                    loader.fontAdapter.setSelectedPosition(selectIndex);
                    // Stops at the first url match, so duplicate urls select the earliest one.
                    return;
                }
            }
        }
    }

    @Override
    public final void onRetryClick() {
        ((SimpleAdapter) pageLoader.loader.tabLayout.getFirstAdapter()).addData((List) fontListBean.getData());
    }
}
