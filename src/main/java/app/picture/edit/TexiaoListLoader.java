/*
 * Handles one page of the effect list request for a tab. Each response is appended to the effect
 * page adapter and to the tab strip, and the next page is requested through loadTexiaoList
 * whenever the response was not empty. Pages therefore chain until an empty one arrives, and the
 * shimmer's page counter is advanced after each success. A failure shows the failed view and ends
 * the chain.
 */
package app.picture.edit;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.bean.TexiaoListBean;

import java.util.List;

import network.BaseParamsRequest;

/**
 * 特效列表加载回调 — 加载当前Tab下的特效列表，有数据时继续加载下一页
 */
public final class TexiaoListLoader extends BaseParamsRequest {
    public final EditorController.TexiaoPanelHolder host;
    public final ShimmerLayoutSimple loadingView;
    public final TexiaoPageAdapter adapter;
    public final TabAdapter tabAdapter;
    public final ViewPager viewPager;
    public final String tabKey;

    public TexiaoListLoader(EditorController.TexiaoPanelHolder texiaoPanelHolder, PictureEditMainActivity activity, ShimmerLayoutSimple loadingView, TexiaoPageAdapter adapter, TabAdapter tabMenuAdapter, ViewPager viewPager, String tabKey) {
        super(activity, TexiaoListBean.class);
        this.host = texiaoPanelHolder;
        this.loadingView = loadingView;
        this.adapter = adapter;
        this.tabAdapter = tabMenuAdapter;
        this.viewPager = viewPager;
        this.tabKey = tabKey;
    }

    @Override
    public void onFailure(int i, String str) {
        loadingView.showLoadFailed();
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        TexiaoListBean texiaoTabListBean = (TexiaoListBean) responseBean;
        loadingView.hideShimmer();
        String saved = host.outer.textResolver.getSavedItem(host.tabName);
        int curIndex = 0;
        if (!TextUtils.isEmpty(saved)) {
            for (int i = 0; i < ((List) texiaoTabListBean.getData()).size(); i++) {
                if (saved.equals(((TexiaoListBean.DataBean) ((List) texiaoTabListBean.getData()).get(i)).getName())) {
                    // Positions count across all pages, so the match is offset by the items
                    // already in the adapter. For example, with 20 loaded and a match at 3 in this
                    // page, curIndex is 23.
                    curIndex = adapter.getCount() + i;
                    break;
                }
            }
        }
        // The data is appended before the jump, so the computed position exists.
        adapter.addData((List) texiaoTabListBean.getData());
        tabAdapter.addData((List) texiaoTabListBean.getData());
        // A saved item at overall position 0 is never jumped to, because 0 is also the not-found
        // value.
        if (curIndex > 0) {
            viewPager.setCurrentItem(curIndex, false);
        }
        ShimmerLayoutSimple shimmerLayout = loadingView;
        // The counter advances on every success, including an empty page.
        shimmerLayout.setPage(shimmerLayout.getPage() + 1);
        // An empty page ends the chain. Any non-empty page triggers another request for the same
        // tabKey.
        if (!((List) texiaoTabListBean.getData()).isEmpty()) {
            EditorController.TexiaoPanelHolder.loadTexiaoList(host, loadingView, viewPager, adapter, tabAdapter, tabKey);
        }
    }
}
