/*
 * Fetches the template categories from get_text_temTab, parsed as TextTemplateTabBean, whenever
 * the shimmer layout asks for a page. On success the shimmer stops and one category list goes to
 * both the sheet and the tab strip. On failure the shimmer shows its load-failed state and neither
 * sheet nor strip is touched.
 */
package app.picture.editor;

import network.ApiRequestFactory;
import network.BaseParamsRequest;

import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.TextTemplateTabBean;
import com.eltetia.library_picture_editor.dialog.DialogText;
import com.eltetia.library_picture_editor.dialog.TextTabAdapter;

import java.util.List;

/**
 * Loads the template categories of the text dialog's template page; each category's page then
 * lists its templates.
 */
public final class TextTemplateTabLoader implements ShimmerLayoutSimple.PageLoadCallback {
    /**
     * Only owner.dialog is read, as the context for the request.
     */
    public final TextTabAdapter owner;
    public final ShimmerLayoutSimple shimmer;
    public final DialogText.TemplateTabAdapter sheet;
    public final TabAdapter tabLayout;

    public TextTemplateTabLoader(TextTabAdapter owner, ShimmerLayoutSimple shimmer,
                                 DialogText.TemplateTabAdapter sheet, TabAdapter tabLayout) {
        this.owner = owner;
        this.shimmer = shimmer;
        this.sheet = sheet;
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageLoad(int page) {
        // The page number is not sent, so every call asks for the full category list again.
        ApiRequestFactory.create(owner.dialog.getContext(), "get_text_temTab")
                .enqueue(this, new BaseParamsRequest(owner.dialog.getContext(), TextTemplateTabBean.class) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        shimmer.showLoadFailed();
                    }

                    @Override
                    public void onSuccess(ResponseBean data) {
                        // The shimmer is hidden before the data is set, the same order as in the
                        // font loader.
                        shimmer.hideShimmer();
                        // Both receive the same reply list, so the strip's tab i names the sheet's
                        // page i. The cast is unchecked, so a reply that is not a List throws
                        // ClassCastException here.
                        sheet.setData((List) data.getData());
                        tabLayout.setData((List) data.getData());
                    }
                });
    }
}
