/*
 * Loads the watermark font categories when the shimmer layout asks for a page, by sending a
 * 'get_font_tab' request with the dialog's context. On success it hides the shimmer and fills both
 * the font pager adapter and the tab layout with the same list. It then moves the ViewPager to the
 * category currently set on the watermark text. On failure it shows the shimmer's failed state.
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
import com.eltetia.library_picture_editor.dialog.DialogShuiyin;
import com.eltetia.library_picture_editor.dialog.ShuiyinTabAdapter;

import java.util.List;

/**
 * 处理字体Tab页面加载的逻辑
 */
public final class FontTabLoader implements ShimmerLayoutSimple.PageLoadCallback {
    /**
     * Adapter whose dialog supplies the context for the request.
     */
    public final ShuiyinTabAdapter owner;
    public final ShimmerLayoutSimple shimmer;
    public final DialogShuiyin.FontTabAdapter sheet;
    public final TabAdapter tabLayout;
    public final ViewPager viewPager;

    public FontTabLoader(ShuiyinTabAdapter owner, ShimmerLayoutSimple shimmer,
                         DialogShuiyin.FontTabAdapter sheet, TabAdapter tabLayout,
                         ViewPager viewPager) {
        this.owner = owner;
        this.shimmer = shimmer;
        this.sheet = sheet;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public void onPageLoad(int page) {
        // The loader itself is passed to enqueue along with the callback; the page number is not
        // used.
        ApiRequestFactory.create(owner.dialog.getContext(), "get_font_tab")
                .enqueue(FontTabLoader.this, new BaseParamsRequest(owner.dialog.getContext(), FontTabBean.class) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        FontTabLoader.this.shimmer.showLoadFailed();
                    }

                    @Override
                    public void onSuccess(ResponseBean data) {
                        // The list is read from bean.getData() and cast to a raw List each time it
                        // is used; its elements are FontTabBean.DataBean.
                        ResponseBean bean = (FontTabBean) data;
                        FontTabLoader.this.shimmer.hideShimmer();
                        // 设置数据
                        FontTabLoader.this.sheet.setData((List) bean.getData());
                        FontTabLoader.this.tabLayout.setData((List) bean.getData());
                        // 选中水印当前的字体分类
                        for (int i = 0; i < ((List) bean.getData()).size(); i++) {
                            if (FilterModels.watermarkText.font_category.equals(
                                    ((FontTabBean.DataBean) ((List) bean.getData()).get(i)).getName())) {
                                FontTabLoader.this.viewPager.setCurrentItem(i);
                                break;
                            }
                        }
                    }
                });
    }
}
