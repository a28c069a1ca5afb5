/*
 * On the shimmer page's load request, this fetches the effect category list and gives the same
 * list to the panel holder and the tab strip, keeping tab and page indices aligned. Failure shows
 * the failed view. On success the shimmer is hidden and the pager jumps to the category whose name
 * was saved for this setting.
 */
package app.picture.edit;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.TexiaoTabBean;

import java.util.List;

import network.ApiRequestFactory;
import network.BaseParamsRequest;
import settings.SettingsGroup;

/**
 * 特效Tab加载回调 — 加载特效tab并切换到已保存的tab
 */
public final class TexiaoTabLoader implements ShimmerLayoutSimple.PageLoadCallback {
    public final EditorPageHost host;
    public final ShimmerLayoutSimple loadingView;
    public final SettingsGroup.SettingItem setting;
    public final EditorController.TexiaoPanelHolder texiaoAdapter;
    public final TabAdapter tabAdapter;
    public final ViewPager viewPager;

    public TexiaoTabLoader(EditorPageHost host, ShimmerLayoutSimple loadingView, SettingsGroup.SettingItem settingItem, EditorController.TexiaoPanelHolder texiaoPanelHolder, TabAdapter tabMenuAdapter, ViewPager viewPager) {
        this.host = host;
        this.loadingView = loadingView;
        this.setting = settingItem;
        this.texiaoAdapter = texiaoPanelHolder;
        this.tabAdapter = tabMenuAdapter;
        this.viewPager = viewPager;
    }

    @Override
    public void onPageLoad(int i) {
        // The page argument i is ignored, so each load fetches the full category list.
        ApiRequestFactory.create(host.activity, "get_texiao_tab3").enqueue(this, new BaseParamsRequest(host.activity) {
            {
                beanClass = TexiaoTabBean.class;
            }

            @Override
            public void onFailure(int i, String str) {
                loadingView.showLoadFailed();
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                TexiaoTabBean texiaoTabBean = (TexiaoTabBean) responseBean;
                loadingView.hideShimmer();
                // The saved category is looked up by the setting's title string, which is resolved
                // from titleRes on each load.
                String saved = host.textResolver.getSavedTab(host.activity.getResources().getString(setting.titleRes));
                // curIndex stays 0 when nothing is saved or nothing matches. For example, a saved
                // "C" over [A, B, C] gives 2, and the first of any duplicate names wins.
                int curIndex = 0;
                if (!TextUtils.isEmpty(saved)) {
                    for (int i2 = 0; i2 < ((List) texiaoTabBean.getData()).size(); i2++) {
                        if (saved.equals(((TexiaoTabBean.DataBean) ((List) texiaoTabBean.getData()).get(i2)).getName())) {
                            curIndex = i2;
                            break;
                        }
                    }
                }
                // Both adapters get the data before the pager moves, so the target page exists.
                texiaoAdapter.setData((List) texiaoTabBean.getData());
                tabAdapter.setData((List) texiaoTabBean.getData());
                // Index 0 is not jumped to, because it is also the not-found value, so the pager
                // stays where it is.
                if (curIndex > 0) {
                    viewPager.setCurrentItem(curIndex, false);
                }
            }
        });
    }
}
