/*
 * Fetches the font categories from get_font_tab, parsed as FontTabBean, whenever the shimmer
 * layout asks for a page. On success the same list goes to the sheet and the tab strip, and the
 * pager turns to the category named by FilterModels.stickerText.font_category. On failure only the
 * shimmer changes, to its load-failed state.
 */
package app.picture.editor;

import androidx.viewpager.widget.ViewPager;

import network.ApiRequestFactory;
import network.BaseParamsRequest;
import model.FilterModels;

import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.FontTabBean;
import com.eltetia.library_picture_editor.dialog.DialogText;
import com.eltetia.library_picture_editor.dialog.TextTabAdapter;

import java.util.List;

/**
 * Loads the font categories of the text dialog's font page and turns to the text sticker's
 * current category.
 */
public final class TextFontTabLoader implements ShimmerLayoutSimple.PageLoadCallback {
    /**
     * Only its dialog is read, as the context for the request.
     */
    public final TextTabAdapter owner;
    public final ShimmerLayoutSimple shimmer;
    public final DialogText.FontTabAdapter sheet;
    public final TabAdapter tabLayout;
    public final ViewPager viewPager;

    public TextFontTabLoader(TextTabAdapter owner, ShimmerLayoutSimple shimmer,
                             DialogText.FontTabAdapter sheet, TabAdapter tabLayout, ViewPager viewPager) {
        this.owner = owner;
        this.shimmer = shimmer;
        this.sheet = sheet;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public void onPageLoad(int page) {
        // The page argument is not sent, so each call fetches the whole category list again.
        ApiRequestFactory.create(owner.dialog.getContext(), "get_font_tab")
                .enqueue(this, new BaseParamsRequest(owner.dialog.getContext(), FontTabBean.class) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        shimmer.showLoadFailed();
                    }

                    @Override
                    public void onSuccess(ResponseBean data) {
                        // The reply is taken as a raw List. The loop below casts each element to
                        // FontTabBean.DataBean, so any other element type throws
                        // ClassCastException.
                        List tabs = (List) data.getData();
                        shimmer.hideShimmer();
                        // Sheet and strip get the same list, so tab i names page i; setCurrentItem
                        // relies on that.
                        sheet.setData(tabs);
                        tabLayout.setData(tabs);
                        for (int i = 0; i < tabs.size(); i++) {
                            // font_category is the receiver of equals, so a null category throws.
                            // If no name matches, the pager stays on its current page. With
                            // categories [A, B, B] and font_category B, break selects index 1.
                            if (FilterModels.stickerText.font_category.equals(((FontTabBean.DataBean) tabs.get(i)).getName())) {
                                viewPager.setCurrentItem(i);
                                break;
                            }
                        }
                    }
                });
    }
}
