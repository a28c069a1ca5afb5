/*
 * Loads the colour presets of one skin-colour tab when its shimmer layout requests a page. The
 * request sends the tab's objectId and the shimmer layout's current page number. The returned list
 * feeds the preset page adapter and the tab mediator. The loader then restores the preset whose
 * name is stored in the panel's record detail. The activity and text resolver are reached through
 * the parent tab adapter's panel and its outer host.
 */
package app.picture.edit;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.cy.router.bean.ResponseBean;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.bean.SkinColorTabBean;
import com.eltetia.library_picture_editor.bean.SkiniColorListBean;

import java.util.List;
import java.util.Map;

import network.ApiRequestFactory;
import network.BaseParamsRequest;
import config.TextResolver;

public final class SkinColorListLoader implements ShimmerLayoutSimple.PageLoadCallback {
    /**
     * The owning tab adapter; its panel supplies the activity, the resolver and the panel's
     * tab-name key.
     */
    public final SkinColorTabAdapter parent;
    public final SkinColorTabBean.DataBean tabBean;
    public final ShimmerLayoutSimple shimmerLayout;
    public final  SkinColorMenuAdapter listAdapter;
    public final  TabAdapter pagerHelper;
    public final ViewPager viewPager;

    public SkinColorListLoader(SkinColorTabAdapter parent, SkinColorTabBean.DataBean item, ShimmerLayoutSimple shimmerLayout, SkinColorMenuAdapter listAdapter, TabAdapter pagerHelper, ViewPager viewPager) {
        this.parent = parent;
        this.tabBean = item;
        this.shimmerLayout = shimmerLayout;
        this.listAdapter = listAdapter;
        this.pagerHelper = pagerHelper;
        this.viewPager = viewPager;
    }

    @Override
    public final void onPageLoad(int pageIndex) {
        // The request is built first, and its params map is filled before enqueue, so both values
        // travel with this call.
        JsonRequest request = ApiRequestFactory.create(parent.panel.outer.activity,"getSkinColorList");
        String objectId = tabBean.getObjectId();
        Map params = request.params;
        params.put("objectId", objectId);
        // The page number comes from the shimmer layout, not from the pageIndex argument.
        params.put("page", shimmerLayout.getPage());
        // Here the response class goes to the BaseParamsRequest constructor, so the cast in
        // onSuccess receives a SkiniColorListBean.
        request.enqueue(this,new BaseParamsRequest(parent.panel.outer.activity, SkiniColorListBean.class) {
                    @Override
                    public void onFailure(int code, String msg) {
                        shimmerLayout.showLoadFailed();
                    }

                    @Override
                    public void onSuccess(ResponseBean bean) {
                        SkiniColorListBean t = (SkiniColorListBean) bean;
                        shimmerLayout.hideShimmer();
                        //检查缓存菜单记录,恢复之前菜单的滚动位置
                        TextResolver.Entry record = parent.panel.outer.textResolver.getRecord(
                                parent.panel.tabName
                        );
                        // A missing record becomes "", which skips the name search and keeps
                        // position 0.
                        String preSaveColorName;
                        if(record == null){
                            preSaveColorName = "";
                        }else{
                            preSaveColorName = record.detail;
                        }
                        List<SkiniColorListBean.DataBean> list = t.getData();
                        // Position of the previously chosen preset; unchanged when nothing
                        // matches.
                        int currentPosition = 0;
                        if(!TextUtils.isEmpty(preSaveColorName)){
                            for (int i = 0; i < list.size(); i++){
                                String name = preSaveColorName;
                                SkiniColorListBean.DataBean dataBean = list.get(i);
                                // Compared against each preset's name. For a detail of "B" and
                                // names ["A","B"] the position becomes 1.
                                if(name.equals(dataBean.getName())){
                                    currentPosition = i;
                                    break;
                                }
                            }
                        }
                        //刷新数据和tab适配器
                        listAdapter.setData(list);
                        // The tab mediator gets the same list as the page adapter, so tabs and
                        // pages line up one-to-one.
                        pagerHelper.setData(list);
                        // Only a non-zero position moves the pager, and it does so without
                        // animation.
                        if(currentPosition > 0){
                            viewPager.setCurrentItem(currentPosition,false);
                        }
                    }
                });
    }
}
