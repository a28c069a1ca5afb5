/*
 * Fetches the emoji tab list from the remote API whenever the shimmer layout asks this loader for
 * a page. Both the page adapter and the tab adapter then get the same list, and the pager jumps
 * back to the tab whose name was saved earlier. On failure the shimmer layout shows its
 * load-failed state. On success the shimmer is hidden first and the saved name is looked up
 * through the host's text resolver. The lookup key is the tab's title string resolved from its
 * resource, so it follows the current locale.
 */
package app.picture.edit;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cy.router.bean.ResponseBean;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.EmoTabBean;

import java.util.List;

import network.ApiRequestFactory;
import network.BaseParamsRequest;
import model.FilterModels;

public final class EmoTabLoader2 implements ShimmerLayoutSimple.PageLoadCallback {
    /**
     * References handed in by the constructor and used by the request callbacks; the anonymous
     * request class reaches them through the enclosing instance.
     */
    public final @NonNull EditorPageHost host;
    public final @NonNull ShimmerLayoutSimple shimmerLayout;
    public final @NonNull FilterModels.FilterTabItem tabInfo;
    public final @NonNull EditorController.EmoMenuPage adapter;
    public final @NonNull TabAdapter tabAdapter;
    public final @NonNull ViewPager viewPager;

    public EmoTabLoader2(@NonNull EditorPageHost pageHost, @NonNull ShimmerLayoutSimple shimmerLayoutSimple, @NonNull FilterModels.FilterTabItem tabInfo, @NonNull EditorController.EmoMenuPage adapter, @NonNull TabAdapter tabAdapter, @NonNull ViewPager viewPager) {
        this.host = pageHost;
        this.shimmerLayout = shimmerLayoutSimple;
        this.tabInfo = tabInfo;
        this.adapter = adapter;
        this.tabAdapter = tabAdapter;
        this.viewPager = viewPager;
    }

    @Override
    public final void onPageLoad(int pageIndex) {
        // The request carries no page argument, so pageIndex has no effect on what is fetched.
        ApiRequestFactory.create(this.host.activity, "get_emo_tab")
                .enqueue(this, new BaseParamsRequest(this.host.activity) {
                    {
                        // Instance initializer of the anonymous request: setting beanClass makes
                        // the response arrive as an EmoTabBean, which the cast in onSuccess
                        // depends on.
                        beanClass = EmoTabBean.class;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        shimmerLayout.showLoadFailed();
                    }

                    @Override
                    public void onSuccess(ResponseBean bean) {
                        EmoTabBean t = (EmoTabBean) bean;
                        //检查缓存tab记录,恢复之前tab的滚动位置
                        EmoTabLoader2.this.shimmerLayout.hideShimmer();
                        EditorPageHost host = EmoTabLoader2.this.host;
                        String backuptTabNames = host.textResolver.getSavedTabName(host.activity.getResources().getString(tabInfo.titleRes));
                        List<EmoTabBean.DataBean> list = t.getData();
                        // Stays 0 when no name was saved or no tab matches, so the first tab
                        // remains current.
                        int emoCurrentPosition = 0;
                        if(!TextUtils.isEmpty(backuptTabNames)){
                            for (int i = 0; i < list.size(); i++){
                                String name = backuptTabNames;
                                EmoTabBean.DataBean dataBean = list.get(i);
                                // The saved name is known to be non-empty here. The first match
                                // wins, so with a saved "Cute" and names ["Hot","Cute","Cute"] the
                                // position becomes 1.
                                if(name.equals(dataBean.getName())){
                                    emoCurrentPosition = i;
                                    break;
                                }
                            }
                        }
                        // Both adapters are filled before the pager is moved, so the restored
                        // index already exists when setCurrentItem runs.
                        adapter.setData(list);
                        tabAdapter.setData(list);
                        // A match at index 0 needs no jump. The false argument switches to the tab
                        // without a smooth-scroll animation.
                        if(emoCurrentPosition > 0){
                            viewPager.setCurrentItem(emoCurrentPosition,false);
                        }
                    }
                });
    }
}
