/*
 * Serves the tab strip for one effect category. Each tab shows the effect name, a VIP badge and a
 * preview thumbnail rendered with that effect, while pages use a plain frame layout with nothing
 * bound. Selecting a page applies the effect only when the outer pager, the category pager and
 * this pager all point at this entry. It then stores the category and effect names, turns the
 * panel switch on and pushes the editor state.
 */
package app.picture.edit;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cy.router.utils.ImageLoader;
import com.cy.tablayoutniubility.TabViewHolder;
import com.cy.tablayoutniubility.PageViewHolder;
import com.cy.tablayoutniubility.SimplePageAdapter;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.bean.TexiaoListBean;
import com.eltetia.library_picture_editor.bean.TexiaoTabBean;

import ui.LayoutHelper;

/**
 * 特效列表页适配器 — 绑定特效Tab，选中时应用对应的特效参数
 */
public final class TexiaoPageAdapter extends SimplePageAdapter {
    public final EditorController.TexiaoPanelHolder host;
    public final int index;
    public final TexiaoTabBean.DataBean tabBean;

    /**
     * index is this adapter's position among the categories and is compared with tabPager in
     * onPageSelected. tabBean supplies the category name that gets saved.
     */
    public TexiaoPageAdapter(EditorController.TexiaoPanelHolder host, ViewPager viewPager, EditorController.TexiaoPanelHolder pageOwner, int i, int index, TexiaoTabBean.DataBean dataBean) {
        super(viewPager, pageOwner, i);
        this.host = host;
        this.index = index;
        this.tabBean = dataBean;
    }

    @Override
    public int getTabLayoutId(Object obj) {
        return R.layout.item_tab_menu_texiao;
    }

    @Override
    public int getPageLayoutId(int i, Object obj) {
        return R.layout.item_vp_menu_frame;
    }

    @Override
    public void bindTab(TabViewHolder tabHolder, int i, Object obj, boolean z) {
        TabViewHolder tabViewHolder = (TabViewHolder) tabHolder;
        TexiaoListBean.DataBean dataBean = (TexiaoListBean.DataBean) obj;
        TextView textView = (TextView) tabViewHolder.getView(R.id.tv);
        // z marks the selected tab: it gets bold light text with its background shown, otherwise
        // normal gray text with the background gone.
        if (z) {
            LayoutHelper.setTextColorAndStyle(host.outer.activity.getResources(), R.color.white_d9d9d9, textView, Typeface.BOLD);
            tabViewHolder.setVisible(R.id.view_bg);
        } else {
            LayoutHelper.setTextColorAndStyle(host.outer.activity.getResources(), com.cy.router.R.color.gray_959595, textView, Typeface.NORMAL);
            tabViewHolder.setGone(R.id.view_bg);
        }
        if (dataBean.isVip()) {
            tabViewHolder.setVisible(R.id.iv_vip);
        } else {
            tabViewHolder.setGone(R.id.iv_vip);
        }
        // 名称形如 "前缀-名称" 时只显示后半部分
        String[] split = dataBean.getName().split("-");
        // For example, "A-B" shows "B", and "A-B-C" also shows "B". "A-" splits to one part
        // because trailing empty strings are dropped, so it is shown whole.
        if (split.length > 1) {
            textView.setText(split[1]);
        } else {
            textView.setText(dataBean.getName());
        }
        // A fresh FilterParamsBean holding only this effect is built for each tab, so the
        // thumbnail is rendered with that effect alone rather than with the editor's shared
        // parameters.
        FilterParamsBean filterParamsBean = new FilterParamsBean();
        filterParamsBean.putParams(host.outer.gson, 4, dataBean.getType(), new Object(), dataBean.isVip());
        // The sample picture is loaded as a bitmap and handed to ThumbnailLoadCallback, which
        // renders the effect onto it and sets the tab icon.
        ImageLoader.loadBitmap(host.outer.activity, dataBean.getPicSample().getUrl(), new ThumbnailLoadCallback(this, filterParamsBean, tabViewHolder));
    }

    @Override
    public void bindPage(PageViewHolder pageHolder, int i, Object obj) {
    }

    @Override
    public void onPageSelected(int i, @NonNull Object obj) {
        TexiaoListBean.DataBean list = (TexiaoListBean.DataBean) obj;
        // All three pager positions must match, so a selection event from a category or panel that
        // is not currently shown changes nothing.
        if (host.outer.viewPager.getCurrentItem() == host.pageIndex && index == host.tabPager.getCurrentItem() && i == viewPager.getCurrentItem()) {
            // The effect goes into the shared parameters first. The category and effect names are
            // then saved under tabName, where TexiaoListLoader reads the saved item back. Finally
            // the switch is turned on and the state is pushed.
            host.outer.filterParams.putParams(host.outer.gson, 4, list.getType(), new Object(), list.isVip());
            host.outer.textResolver.saveTab(host.tabName, this.tabBean.getName());
            host.outer.textResolver.saveItem(host.tabName, list.getName());
            host.switchButton.setChecked(true);
            host.outer.pushState(true);
        }
    }
}
