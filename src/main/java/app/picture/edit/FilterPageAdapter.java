/*
 * Pages through the filters of one tab. Each tab cell shows the shortened filter name, a VIP badge
 * and a thumbnail rendered by FilterImageCallback. The page itself binds nothing. Selecting a page
 * and rendering a thumbnail both go through loadFilterImages. It fetches a filter's resource image
 * list, decodes the bitmaps, caches them on the item and only then runs the given callback.
 */
package app.picture.edit;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cy.router.sdk.okhttpniubility.BaseRequest;
import com.cy.router.utils.ImageLoader;
import com.cy.router.utils.ThreadUtils;
import com.cy.tablayoutniubility.TabViewHolder;
import com.cy.tablayoutniubility.PageViewHolder;
import com.cy.tablayoutniubility.SimplePageAdapter;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FilterImListBean;
import com.eltetia.library_picture_editor.bean.FilterListBean;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.bean.FilterTabBean;

import network.ApiRequestFactory;
import network.BaseParamsRequest;

import java.util.ArrayList;

/**
 * =====ADAPTER=====
 * 滤镜列表适配器
 */
public final class FilterPageAdapter extends SimplePageAdapter<FilterListBean.DataBean> {

    //外部引用
    public final EditorController.FilterMenuPage host;
    public final FilterTabBean.DataBean tabBean;
    /**
     * Index of this tab in host.tabPager. FilterSelectCallback compares it before applying a
     * filter.
     */
    public final int tabIndex;

    public FilterPageAdapter(EditorController.FilterMenuPage host, ViewPager viewPager, EditorController.FilterMenuPage owner,
                             int count, int tabIndex, FilterTabBean.DataBean tabBean) {
        super(viewPager, owner, count);
        this.host = host;
        this.tabIndex = tabIndex;
        this.tabBean = tabBean;
    }

    @Override
    public final int getTabLayoutId(FilterListBean.DataBean itemData) {
        return R.layout.item_tab_menu_filter;
    }

    @Override
    public final void bindTab(TabViewHolder itemHolder, int position, FilterListBean.DataBean itemData, boolean isSelect) {
        TabViewHolder holder = (TabViewHolder) itemHolder;
        TextView tv = (TextView) holder.getView(R.id.tv);
        if (isSelect) {
            ui.LayoutHelper.setTextColorAndStyle(host.outer.activity.getResources(), R.color.white_d9d9d9, tv, Typeface.BOLD);
            holder.setVisible(R.id.view_bg);
        } else {
            ui.LayoutHelper.setTextColorAndStyle(host.outer.activity.getResources(), com.cy.router.R.color.gray_959595, tv, Typeface.NORMAL);
            holder.setGone(R.id.view_bg);
        }
        //是否需要VIP
        if (itemData.isVip()) {
            holder.setVisible(R.id.iv_vip);
        } else {
            holder.setGone(R.id.iv_vip);
        }
        //截取
        String text = itemData.getName();
        // Same shortening as the sticker tabs: "x-Warm" shows "Warm", and a name without a hyphen
        // is shown whole.
        String[] parts = text.split("-");
        if (parts.length > 1) { text = parts[1]; }
        tv.setText(text);
        //加载图片
        FilterParamsBean params = new FilterParamsBean();
        params.putParams(host.outer.gson, 3, itemData.getType(),
                new Object(), itemData.isVip());
        // Every bind starts a new load and render, so binding the same cell again renders its
        // thumbnail again.
        ImageLoader.loadBitmap(host.outer.activity, itemData.getPicSample().getUrl(),
                new FilterImageCallback(this, itemData, params, holder));
    }

    @Override
    public final int getPageLayoutId(int position, FilterListBean.DataBean itemData) {
        return R.layout.item_vp_menu_frame;
    }

    /**
     * Nothing to bind; a chosen filter is applied through onPageSelected.
     */
    @Override
    public final void bindPage(PageViewHolder itemHolder, int position, FilterListBean.DataBean itemData) {
    }

    @Override
    public final void onPageSelected(int position, @NonNull FilterListBean.DataBean itemData) {
        //加载滤镜资源后应用选中的滤镜
        FilterSelectCallback callback = new FilterSelectCallback(this, position, itemData);
        loadFilterImages(itemData, callback);
    }

    /**
     * The parameter is the list item, not the field of the same name. Its cached bitmaps decide
     * whether a request is needed.
     */
    public final void loadFilterImages(FilterListBean.DataBean tabBean, ThreadUtils.TaskCallback<Object> callback) {
        // When the bitmaps are cached, the callback runs at once on the calling thread.
        if (tabBean.getSparseArrayBitmap() != null) {
            callback.onResult(0);
            return;
        }
        // Until the bitmaps arrive, each call sends its own request.
        BaseRequest baseRequest = ApiRequestFactory.create(host.outer.activity, "getFilterImgLis2");
        baseRequest.params.put("objectId", tabBean.getObjectId());
        BaseParamsRequest<FilterImListBean> requestCallback = new BaseParamsRequest<FilterImListBean>(host.outer.activity, FilterImListBean.class) {

            // On failure the callback is not run, so no thumbnail is rendered and the filter is
            // not applied.
            @Override
            public final void onFailure(int code, String errorMessage) {
            }

            @Override
            public final void onSuccess(@NonNull FilterImListBean response) {
                // URLs are collected in response order.
                ArrayList<String> urls = new ArrayList<>();
                for (int i = 0; i < response.getData().size(); i++) {
                    urls.add(response.getData().get(i).getImage().getUrl());
                }
                ImageLoader.loadBitmaps(host.outer.activity, urls, new FilterImagesCallback(tabBean, callback));
            }
        };
        baseRequest.enqueue(this, requestCallback);
    }
}
