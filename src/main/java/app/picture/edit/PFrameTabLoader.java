/*
 * Loads the pframe tab list from the remote API on the shimmer layout's page-load callback. It
 * hands the result to the pframe page adapter and the tab adapter, then restores the tab chosen
 * earlier. A failed request turns the shimmer layout into its load-failed state. A successful one
 * hides the shimmer, reads the saved tab name from the host's text resolver and selects the
 * matching tab. The resolver key is this tab's localized title string, taken from its title
 * resource.
 */
package app.picture.edit;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.PFrameTabBean;

import java.util.List;

import network.ApiRequestFactory;
import network.BaseParamsRequest;
import model.FilterModels;

public final class PFrameTabLoader implements ShimmerLayoutSimple.PageLoadCallback {
    /**
     * Constructor-supplied collaborators; the anonymous request below reads them through the
     * enclosing instance.
     */
    public final @NonNull EditorPageHost host;
    public final @NonNull ShimmerLayoutSimple shimmerLayout;
    public final @NonNull FilterModels.FilterTabItem tabInfo;
    public final @NonNull EditorController.PframePageAdapter adapter;
    public final @NonNull TabAdapter tabAdapter;
    public final @NonNull ViewPager viewPager;

    public PFrameTabLoader(@NonNull EditorPageHost pageHost, @NonNull ShimmerLayoutSimple shimmerLayoutSimple, @NonNull FilterModels.FilterTabItem tabInfo, @NonNull EditorController.PframePageAdapter adapter, @NonNull TabAdapter tabAdapter, @NonNull ViewPager viewPager) {
        this.host = pageHost;
        this.shimmerLayout = shimmerLayoutSimple;
        this.tabInfo = tabInfo;
        this.adapter = adapter;
        this.tabAdapter = tabAdapter;
        this.viewPager = viewPager;
    }

    @Override
    public final void onPageLoad(int pageIndex) {
        // No page number is sent with "get_pframe_tab", so every call asks for the whole tab list
        // whatever pageIndex is.
        ApiRequestFactory.create(host.activity, "get_pframe_tab")
                .enqueue(this, new BaseParamsRequest(host.activity) {
                    {
                        // Sets the response type so the framework delivers a PFrameTabBean, which
                        // onSuccess casts to directly.
                        beanClass = PFrameTabBean.class;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        shimmerLayout.showLoadFailed();
                    }

                    @Override
                    public void onSuccess(ResponseBean bean) {
                        PFrameTabBean t = (PFrameTabBean) bean;
                        //检查缓存tab记录,恢复之前tab的滚动位置
                        shimmerLayout.hideShimmer();
                        EditorPageHost host = PFrameTabLoader.this.host;
                        String backuptTabNames = host.textResolver.getSavedTabName(host.activity.getResources().getString(tabInfo.titleRes));
                        List<PFrameTabBean.DataBean> list = t.getData();
                        // Defaults to the first tab. It changes only when a saved, non-empty name
                        // equals a tab's name.
                        int emoCurrentPosition = 0;
                        if(!TextUtils.isEmpty(backuptTabNames)){
                            for (int i = 0; i < list.size(); i++){
                                String name = backuptTabNames;
                                PFrameTabBean.DataBean dataBean = list.get(i);
                                // The loop stops at the first equal name; later duplicates are
                                // never chosen.
                                if(name.equals(dataBean.getName())){
                                    emoCurrentPosition = i;
                                    break;
                                }
                            }
                        }
                        // The list goes to the pages and the tab strip before any position change,
                        // so both show the same entries in the same order.
                        adapter.setData(list);
                        tabAdapter.setData(list);
                        // Index 0 is skipped because no move is needed. Larger indexes jump
                        // straight there with no animation.
                        if(emoCurrentPosition > 0){
                            viewPager.setCurrentItem(emoCurrentPosition,false);
                        }
                    }
                });
    }
}
