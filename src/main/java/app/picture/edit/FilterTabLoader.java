/*
 * Links the shimmer view's page-load request to the filter list fetch for one filter tab. It
 * passes the tab's object id to loadFilterList, along with the views and adapter that receive the
 * results. It matches EmoTabLoader for the filter menu.
 */
package app.picture.edit;

import androidx.viewpager.widget.ViewPager;

import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.FilterTabBean;

/**
 * =====CALLBACK=====
 * 滤镜Tab加载回调
 */
public final class FilterTabLoader implements ShimmerLayoutSimple.PageLoadCallback {

    public final EditorController.FilterMenuPage host;
    public final ShimmerLayoutSimple loadingView;
    public final ViewPager pager;
    public final FilterPageAdapter adapter;
    public final TabAdapter tabLayout;
    public final FilterTabBean.DataBean tabBean;

    public FilterTabLoader(EditorController.FilterMenuPage host, ShimmerLayoutSimple loadingView, ViewPager pager, FilterPageAdapter adapter,
                           TabAdapter tabLayout, FilterTabBean.DataBean tabBean) {
        this.host = host;
        this.loadingView = loadingView;
        this.pager = pager;
        this.adapter = adapter;
        this.tabLayout = tabLayout;
        this.tabBean = tabBean;
    }

    /**
     * The page argument is not passed on; only the tab's object id is.
     */
    @Override
    public final void onPageLoad(int page) {
        //加载下级滤镜
        EditorController.FilterMenuPage.loadFilterList(host, loadingView, pager, adapter, tabLayout, tabBean.getObjectId());
    }
}
