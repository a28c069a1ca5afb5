/*
 * When the shimmer page asks to load, this requests the filter tab list and fills the filter page
 * adapter and the tab strip with the same list, so tab i and page i refer to the same entry. A
 * failed request puts the loading view into its failed state. On success the shimmer is hidden and
 * the pager jumps to the tab whose name matches the one saved for this setting.
 */
package app.picture.edit;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.FilterTabBean;

import java.util.List;

import network.ApiRequestFactory;
import network.BaseParamsRequest;
import settings.SettingsGroup;

/**
 * 滤镜Tab加载回调 — 加载滤镜tab并切换到已保存的tab
 */
public final class FilterTabLoader2 implements ShimmerLayoutSimple.PageLoadCallback {
    public final EditorPageHost host;
    public final ShimmerLayoutSimple loadingView;
    public final SettingsGroup.SettingItem setting;
    public final EditorController.FilterMenuPage filterAdapter;
    public final TabAdapter tabAdapter;
    public final ViewPager viewPager;

    public FilterTabLoader2(EditorPageHost host, ShimmerLayoutSimple loadingView, SettingsGroup.SettingItem settingItem, EditorController.FilterMenuPage filterPageAdapter, TabAdapter tabMenuAdapter, ViewPager viewPager) {
        this.host = host;
        this.loadingView = loadingView;
        this.setting = settingItem;
        this.filterAdapter = filterPageAdapter;
        this.tabAdapter = tabMenuAdapter;
        this.viewPager = viewPager;
    }

    @Override
    public void onPageLoad(int i) {
        // The page number i is not used, so every load fetches the whole tab list in one request.
        ApiRequestFactory.create(host.activity, "get_filter_tab2").enqueue(this, new BaseParamsRequest(host.activity) {
            {
                beanClass = FilterTabBean.class;
            }

            @Override
            public void onFailure(int i, String str) {
                FilterTabLoader2.this.loadingView.showLoadFailed();
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                FilterTabBean filterTabBean = (FilterTabBean) responseBean;
                FilterTabLoader2.this.loadingView.hideShimmer();
                // The saved tab is looked up by the setting's title resolved to a string, not by
                // its key.
                String saved = host.textResolver.getSavedTab(host.activity.getResources().getString(FilterTabLoader2.this.setting.titleRes));
                // curIndex stays 0 when nothing is saved or no name matches. The first match wins,
                // so duplicate names resolve to the earliest one. For example, a saved "B" over
                // the names [A, B, C] gives 1.
                int curIndex = 0;
                if (!TextUtils.isEmpty(saved)) {
                    for (int i2 = 0; i2 < ((List) filterTabBean.getData()).size(); i2++) {
                        if (saved.equals(((FilterTabBean.DataBean) ((List) filterTabBean.getData()).get(i2)).getName())) {
                            curIndex = i2;
                            break;
                        }
                    }
                }
                // Both adapters are filled before the pager is moved, so the target index already
                // exists when setCurrentItem runs.
                FilterTabLoader2.this.filterAdapter.setData((List) filterTabBean.getData());
                FilterTabLoader2.this.tabAdapter.setData((List) filterTabBean.getData());
                // A match at index 0 and no match both leave the pager where it is, because 0 is
                // also the not-found value.
                if (curIndex > 0) {
                    FilterTabLoader2.this.viewPager.setCurrentItem(curIndex, false);
                }
            }
        });
    }
}
