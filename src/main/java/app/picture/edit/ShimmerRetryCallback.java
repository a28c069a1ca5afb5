/*
 * Page-load callback for one frame category's shimmer. Each onPageLoad requests that category's
 * frame list by its objectId through PframePageAdapter.loadPframeList, reusing the same shimmer,
 * pager and adapters. The page number passed to onPageLoad is not forwarded.
 */
package app.picture.edit;

import androidx.viewpager.widget.ViewPager;

import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.PFrameTabBean;

/**
 * 骨架屏加载回调：加载当前分类的相框列表。
 */
public final class ShimmerRetryCallback implements ShimmerLayoutSimple.PageLoadCallback {
    public final EditorController.PframePageAdapter owner;
    public final ShimmerLayoutSimple shimmer;
    public final ViewPager pager;
    public final FrameTabAdapter tabAdapter;
    public final TabAdapter tabs;
    public final PFrameTabBean.DataBean category;

    public ShimmerRetryCallback(EditorController.PframePageAdapter vp, ShimmerLayoutSimple loading, ViewPager pager, FrameTabAdapter vpd, TabAdapter tab, PFrameTabBean.DataBean item) {
        owner = vp;
        shimmer = loading;
        this.pager = pager;
        tabAdapter = vpd;
        tabs = tab;
        category = item;
    }

    @Override
    public void onPageLoad(int i) {
        EditorController.PframePageAdapter.loadPframeList(owner, shimmer, pager, tabAdapter, tabs, category.getObjectId());
    }
}
