/*
 * Adapter behind both the frame tab strip and the frame pages of one category. bindTab draws each
 * tab's thumbnail, name, selected style and VIP badge. bindPage prepares a PFrameParamsBean for
 * each page and caches it under the page index. onPageSelected starts a bitmap load whose
 * FrameDecodedCallback later reads that cache to apply the frame. tabIndex is the position this
 * adapter holds in the owner's tab pager, and FrameDecodedCallback compares it with that pager's
 * current item.
 */
package app.picture.edit;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import ui.LayoutHelper;
import com.cy.router.utils.ImageLoader;
import com.cy.tablayoutniubility.SimplePageAdapter;
import com.cy.tablayoutniubility.TabViewHolder;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.PFrameListBean;
import com.eltetia.library_picture_editor.bean.PFrameParamsBean;

/**
 * 相框列表的标签与页面适配器。
 */
public final class FrameTabAdapter extends SimplePageAdapter {
    public final EditorController.PframePageAdapter owner;
    /**
     * 每个页面对应的相框参数
     */
    public final SparseArray<PFrameParamsBean> paramsCache = new SparseArray<>();

    public final int tabIndex;

    public FrameTabAdapter(EditorController.PframePageAdapter vp, ViewPager pager, EditorController.PframePageAdapter recA, int count, int tab) {
        super(pager, recA, count);
        owner = vp;
        tabIndex = tab;
    }

    @Override
    public int getTabLayoutId(Object o) {
        PFrameListBean.DataBean item = (PFrameListBean.DataBean) o;
        // The same layout is returned for every tab, whatever the item.
        return R.layout.item_tab_menu_frame;
    }

    @Override
    public void bindTab(com.cy.tablayoutniubility.TabViewHolder holder, int i, Object o, boolean sc) {
        TabViewHolder tabHolder = (TabViewHolder) holder;
        final PFrameListBean.DataBean item = (PFrameListBean.DataBean) o;
        ImageLoader.loadImage(owner.outer.activity, item.getSource().getUrl(), R.drawable.pic_alpha, (ImageView) tabHolder.getView(R.id.iv));
        TextView tvItem = ((TextView) tabHolder.getView(R.id.tv));
        // sc marks the selected tab: bold light text with the background view shown; otherwise
        // normal gray text with the background gone.
        if (sc) {
            LayoutHelper.setTextColorAndStyle(owner.outer.activity.getResources(), R.color.white_d9d9d9, tvItem, Typeface.BOLD);
            tabHolder.setVisible(R.id.view_bg);
        } else {
            LayoutHelper.setTextColorAndStyle(owner.outer.activity.getResources(), com.cy.router.R.color.gray_959595, tvItem, Typeface.NORMAL);
            tabHolder.setGone(R.id.view_bg);
        }
        tvItem.setText(item.getName());
        // Both branches set the badge, so a reused holder always matches the current item's isVip.
        if (item.isVip()) {
            tabHolder.setVisible(R.id.iv_vip);
        } else {
            tabHolder.setGone(R.id.iv_vip);
        }
    }

    @Override
    public void onTabReselected(com.cy.tablayoutniubility.TabViewHolder holder, Object o) {
    }

    @Override
    public int getPageLayoutId(int index, Object o) {
        PFrameListBean.DataBean item = (PFrameListBean.DataBean) o;
        // Every page uses the same layout, whatever the item.
        return R.layout.item_vp_menu_frame;
    }

    @Override
    public void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int index, Object o) {
        PFrameListBean.DataBean item = (PFrameListBean.DataBean) o;

        PFrameParamsBean params = null;
        // Here getSelectedName is keyed by the frame page's tab name. Only a match restores the saved
        // nested bean at keys 5, 4.
        if (item.getName().equals(owner.outer.textResolver.getSelectedName(owner.tabName))) {
            // 尝试从编辑参数恢复，而不是直接新建
            params = owner.outer.filterParams.getNestedBean(owner.outer.gson, 5, 4, PFrameParamsBean.class);
        }
        if (params == null) {
            // 参数缺失，新建对应参数
            params = new PFrameParamsBean(item.getSource().getUrl());
        }
        // This cached bean is what FrameDecodedCallback passes to putParams, so a restored frame
        // keeps its saved settings while any other frame starts fresh from its source URL.
        paramsCache.put(index, params);
    }

    @Override
    public void onPageSelected(int i, @NonNull Object o) {
        PFrameListBean.DataBean item = (PFrameListBean.DataBean) o;
        // A load starts on every selection, and the callback checks again that this page is still
        // current before applying anything.
        ImageLoader.loadBitmap(owner.outer.activity, item.getSource().getUrl(), new FrameDecodedCallback(this, item, i));
    }
}
