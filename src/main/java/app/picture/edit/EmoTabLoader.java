/*
 * Links the shimmer view's page-load request to the sticker list fetch for one tab. When the
 * loading view asks for a page, it calls loadEmoList with the tab's object id. EmoListCallback
 * then keeps requesting later pages until one comes back empty.
 */
package app.picture.edit;

import androidx.viewpager.widget.ViewPager;

import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.EmoTabBean;

/**
 * =====CALLBACK=====
 * 表情贴图Tab加载回调
 */
public final class EmoTabLoader implements ShimmerLayoutSimple.PageLoadCallback {

    public final EditorController.EmoMenuPage host;
    public final ShimmerLayoutSimple loadingView;
    public final ViewPager pager;
    public final EmoPageAdapter adapter;
    public final TabAdapter tabLayout;
    public final EmoTabBean.DataBean tabBean;

    public EmoTabLoader(EditorController.EmoMenuPage host, ShimmerLayoutSimple loadingView, ViewPager pager, EmoPageAdapter adapter,
                        TabAdapter tabLayout, EmoTabBean.DataBean tabBean) {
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
        //加载下级表情贴图
        EditorController.EmoMenuPage.loadEmoList(host, loadingView, pager, adapter, tabLayout, tabBean.getObjectId());
    }
}
