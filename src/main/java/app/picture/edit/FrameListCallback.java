/*
 * Handles one page of the frame list request in the same way as the filter list. A failure shows
 * the shimmer's failed state. A success hides the shimmer, appends the page to both adapters and,
 * when the saved frame is on this page, also selects its tab and adapter item. It then advances
 * the shimmer page and requests the next page until one comes back empty.
 */
package app.picture.edit;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import network.BaseParamsRequest;
import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.bean.PFrameListBean;

/**
 * 相框列表请求回调：填充列表、恢复已选中的相框，并继续加载下一页。
 */
public final class FrameListCallback extends BaseParamsRequest {
    public final FrameTabAdapter adapter;
    public final TabAdapter tabs;
    public final ViewPager pager;
    public final ShimmerLayoutSimple shimmer;
    public final String category;
    public final EditorController.PframePageAdapter owner;

    public FrameListCallback(EditorController.PframePageAdapter vp, PictureEditMainActivity context, ShimmerLayoutSimple loading, FrameTabAdapter vpd, TabAdapter tab, ViewPager vp2, String item) {
        super(context, PFrameListBean.class);
        owner = vp;
        shimmer = loading;
        adapter = vpd;
        tabs = tab;
        pager = vp2;
        category = item;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        shimmer.showLoadFailed();
    }

    @Override
    public void onSuccess(ResponseBean bean) {
        PFrameListBean pFrameListBean = (PFrameListBean) bean;
        shimmer.hideShimmer();
        String currentEditedEffectName = owner.outer.textResolver.getSelectedName(owner.tabName);
        int index = 0;
        // A null or empty saved name leaves index at 0. The first matching name wins, its index
        // counted in the whole list (earlier pages come first).
        if (!TextUtils.isEmpty(currentEditedEffectName)) {
            for (int i = 0; i < pFrameListBean.getData().size(); i++) {
                if (currentEditedEffectName.equals(pFrameListBean.getData().get(i).getName())) {
                    // getCount is read before addData, so it counts only earlier pages: with 12
                    // frames already loaded, a match at i = 0 gives index 12.
                    index = adapter.getCount() + i;
                    break;
                }
            }
        }
        adapter.addData(pFrameListBean.getData());
        tabs.addData(pFrameListBean.getData());
        // A saved frame at overall position 0 leaves index at 0, so nothing is moved or selected
        // for it.
        if (index > 0) {
            pager.setCurrentItem(index, false);
            tabs.selectTab(index);
            adapter.selectItem(index);
        }
        // The page counter advances even for an empty page, before the stop check.
        shimmer.setPage(shimmer.getPage() + 1);
        if (pFrameListBean.getData().isEmpty()) {
            return;
        }
        // Each successful, non-empty page triggers the next request for the same category.
        EditorController.PframePageAdapter.loadPframeList(owner, shimmer, pager, adapter, tabs, category);
    }
}
