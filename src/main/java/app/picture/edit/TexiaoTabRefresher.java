/*
 * Starts loading the effect list for one category when its shimmer page asks for it. It passes the
 * category's object id as the tab key to loadTexiaoList, together with this category's adapter,
 * tab strip and pager. The page number argument is ignored, and further pages are requested by
 * TexiaoListLoader itself.
 */
package app.picture.edit;

import androidx.viewpager.widget.ViewPager;

import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.TexiaoTabBean;

/**
 * 特效Tab页加载回调 — 加载该Tab下的特效列表
 */
public final class TexiaoTabRefresher implements ShimmerLayoutSimple.PageLoadCallback {
    public final EditorController.TexiaoPanelHolder host;
    public final ShimmerLayoutSimple loadingView;
    public final ViewPager viewPager;
    public final TexiaoPageAdapter adapter;
    public final TabAdapter tabAdapter;
    public final TexiaoTabBean.DataBean tabBean;

    public TexiaoTabRefresher(EditorController.TexiaoPanelHolder texiaoPanelHolder, ShimmerLayoutSimple loadingView, ViewPager viewPager, TexiaoPageAdapter adapter, TabAdapter tabAdapter, TexiaoTabBean.DataBean dataBean) {
        this.host = texiaoPanelHolder;
        this.loadingView = loadingView;
        this.viewPager = viewPager;
        this.adapter = adapter;
        this.tabAdapter = tabAdapter;
        this.tabBean = dataBean;
    }

    @Override
    public void onPageLoad(int i) {
        // The object id, not the display name, identifies the category in the list request.
        String tabKey = tabBean.getObjectId();
        ViewPager viewPager = this.viewPager;
        TexiaoPageAdapter texiaoPageAdapter = adapter;
        TabAdapter tabMenuAdapter = tabAdapter;
        EditorController.TexiaoPanelHolder.loadTexiaoList(host, loadingView, viewPager, texiaoPageAdapter, tabMenuAdapter, tabKey);
    }
}
