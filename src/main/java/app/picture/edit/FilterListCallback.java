/*
 * Handles one page of the filter list request. A failure switches the shimmer to its failed state.
 * A success hides the shimmer, appends the page to both the page adapter and the tab adapter,
 * moves the pager to the saved filter if it is on this page, advances the shimmer's page counter
 * and requests the next page for the same category. The chain keeps going until a page comes back
 * empty or a request fails.
 */
package app.picture.edit;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import network.BaseParamsRequest;
import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.bean.FilterListBean;

/**
 * 滤镜列表请求回调：填充列表、恢复已选中的滤镜，并继续加载下一页。
 */
public final class FilterListCallback extends BaseParamsRequest {
    public final FilterPageAdapter adapter;
    public final TabAdapter tabs;
    public final ViewPager pager;
    public final ShimmerLayoutSimple shimmer;
    public final String category;
    public final EditorController.FilterMenuPage filterPanel;

    public FilterListCallback(EditorController.FilterMenuPage panel, PictureEditMainActivity context, ShimmerLayoutSimple loading, FilterPageAdapter vpAdapter, TabAdapter tab, ViewPager vp, String cat) {
        super(context, FilterListBean.class);
        filterPanel = panel;
        shimmer = loading;
        adapter = vpAdapter;
        tabs = tab;
        pager = vp;
        category = cat;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        shimmer.showLoadFailed();
    }

    @Override
    public void onSuccess(ResponseBean bean) {
        FilterListBean filterListBean = (FilterListBean) bean;
        shimmer.hideShimmer();
        // The saved name is looked up by this panel's tab name, its index counted in the whole list
        // (earlier pages come first). A null or empty name leaves index at 0.
        String currentEditedEffectName = filterPanel.outer.textResolver.getSelectedName(filterPanel.tabName);
        int index = 0;
        if (!TextUtils.isEmpty(currentEditedEffectName)) {
            for (int i = 0; i < filterListBean.getData().size(); i++) {
                if (currentEditedEffectName.equals(filterListBean.getData().get(i).getName())) {
                    // getCount is read before addData, so it counts only earlier pages: with 20
                    // items already loaded, a match at i = 3 gives index 23.
                    index = adapter.getCount() + i;
                    break;
                }
            }
        }
        adapter.addData(filterListBean.getData());
        tabs.addData(filterListBean.getData());
        // 0 is both the no-match value and the first position, so a saved filter at overall
        // position 0 does not move the pager.
        if (index > 0) {
            pager.setCurrentItem(index, false);
        }
        // The counter advances even when the page is empty, before the stop check below.
        shimmer.setPage(shimmer.getPage() + 1);
        if (filterListBean.getData().isEmpty()) {
            return;
        }
        // Each successful, non-empty page starts the next request through the panel's static
        // loader.
        EditorController.FilterMenuPage.loadFilterList(filterPanel, shimmer, pager, adapter, tabs, category);
    }
}
