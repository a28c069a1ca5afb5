/*
 * Loads the skin tone list when the shimmer page asks for it. Both the skin list and the tab strip
 * are rebuilt as the local default entry followed by the fetched entries, so fetched item i sits
 * at position i + 1. On failure only the failed view is shown. After filling, the pager moves to
 * the saved item if one is found; otherwise a saved tab other than the default is cleared and the
 * pager goes back to 0.
 */
package app.picture.edit;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.SkinColorTabBean;

import network.ApiRequestFactory;
import network.BaseParamsRequest;

/**
 * 皮肤色调Tab加载回调 — 加载皮肤色调tab
 */
public final class SkinColorTabLoader implements ShimmerLayoutSimple.PageLoadCallback {
    public final EditorController.MenuPageAdapter host;
    public final ShimmerLayoutSimple loadingView;
    public final SkinColorTabAdapter skinAdapter;
    public final SkinColorTabBean.DataBean defaultSkin;
    public final TabAdapter tabAdapter;
    public final ViewPager viewPager;

    public SkinColorTabLoader(EditorController.MenuPageAdapter host, ShimmerLayoutSimple loadingView, SkinColorTabAdapter skinAdapter, SkinColorTabBean.DataBean defaultSkin, TabAdapter tabAdapter, ViewPager viewPager) {
        this.host = host;
        this.loadingView = loadingView;
        this.skinAdapter = skinAdapter;
        this.defaultSkin = defaultSkin;
        this.tabAdapter = tabAdapter;
        this.viewPager = viewPager;
    }

    @Override
    public void onPageLoad(int page) {
        ApiRequestFactory.create(host.outer.activity, "getSkinColorTab").enqueue(this, new BaseParamsRequest(host.outer.activity, SkinColorTabBean.class) {

            @Override
            public void onFailure(int i, String str) {
                loadingView.showLoadFailed();
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                SkinColorTabBean skinColorTabBean = (SkinColorTabBean) responseBean;
                loadingView.hideShimmer();
                // The saved item and the saved tab are both keyed by the host's tabName.
                String saved = host.outer.textResolver.getSavedItem(host.tabName);
                int curIndex = 0;
                if (!TextUtils.isEmpty(saved)) {
                    for (int i = 0; i < skinColorTabBean.getData().size(); i++) {
                        if (saved.equals(skinColorTabBean.getData().get(i).getName())) {
                            // 第0页是默认色调，所以下标后移一位
                            curIndex = i + 1;
                            break;
                        }
                    }
                }
                // Each list is reset to only the default entry before the fetched data is added,
                // so repeated loads do not stack duplicate entries.
                skinAdapter.list.clear();
                skinAdapter.list.add(defaultSkin);
                skinAdapter.notifyDataSetChanged();
                skinAdapter.notifyDataSetChanged();
                tabAdapter.list.clear();
                tabAdapter.list.add(defaultSkin);
                tabAdapter.notifyItemInserted(tabAdapter.list.size() - 1);
                tabAdapter.notifyDataSetChanged();
                // The fetched entries are appended after the default, which matches the i + 1
                // offset above. For example, three fetched items take positions 1 to 3, with 0
                // being the default.
                skinAdapter.addData(skinColorTabBean.getData());
                tabAdapter.addData(skinColorTabBean.getData());
                if (curIndex > 0) {
                    viewPager.setCurrentItem(curIndex, false);
                } else {
                    // getSavedTab must return a non-null string here, because equals is called on
                    // its result. If no item matched and the saved tab is not the default's name,
                    // the saved state is cleared and the pager returns to the default. If it is
                    // the default, the pager is left as is.
                    if (!host.outer.textResolver.getSavedTab(host.tabName).equals(defaultSkin.getName())) {
                        host.outer.textResolver.clearSaved(host.tabName);
                        viewPager.setCurrentItem(0, false);
                    }
                }
            }
        });
    }
}
