/*
 * Drives the top-level tabs of the watermark dialog, one page per SettingItem. Each tab shows the
 * item's title, in bold white when selected and in normal gray otherwise. A page of type 1 builds
 * a scrolling font tab strip over a nested pager and starts loading it through a shimmer layout
 * with a FontTabLoader. A page of type 2 builds a fixed strip of three style tabs. getPageLayoutId
 * picks the layout that bindPage expects for each type, so both switches must change together.
 */
package com.eltetia.library_picture_editor.dialog;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.PageViewHolder;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.SimplePageAdapterNoScroll;
import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabMediatorNoScroll;
import com.cy.tablayoutniubility.TabMediatorScroll;
import com.cy.tablayoutniubility.TabNoScrollBinding;
import com.cy.tablayoutniubility.TabViewHolder;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.R;
import app.picture.editor.FontTabLoader;
import model.FilterModels;
import ui.LayoutHelper;

import java.util.ArrayList;

public final class ShuiyinTabAdapter extends SimplePageAdapterNoScroll {
    public final DialogShuiyin dialog;
    public final PictureEditMainActivity activity;

    public ShuiyinTabAdapter(DialogShuiyin dialog, ViewPager viewPager, PictureEditMainActivity activity) {
        super(viewPager);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void bindTab(TabViewHolder holder, int position, Object obj, boolean selected) {
        TabViewHolder tabHolder = (TabViewHolder) holder;
        FilterModels.SettingItem tab = (FilterModels.SettingItem) obj;
        TextView tv = (TextView) tabHolder.getView(R.id.tv);
        AppCompatActivity activity = this.activity;
        if (selected) {
            LayoutHelper.setTextColorAndStyle(activity.getResources(), R.color.white_d9d9d9, tv, Typeface.BOLD);
        } else {
            LayoutHelper.setTextColorAndStyle(activity.getResources(), com.cy.router.R.color.gray_959595, tv, Typeface.NORMAL);
        }
        // titleRes is a string resource id, resolved against the activity's resources.
        tv.setText(activity.getResources().getString(tab.titleRes));
    }

    @Override
    public final int getTabLayoutId(Object obj) {
        return R.layout.item_tab_dialog_text;
    }

    @Override
    public final void bindPage(PageViewHolder holder, int position, Object obj) {
        // The item's type, not its position, decides which page is built.
        int type = ((FilterModels.SettingItem) obj).type;
        DialogShuiyin dialog = this.dialog;
        ViewPager viewPager;
        switch (type) {
            case 1:
                viewPager = (ViewPager) holder.getView(R.id.ViewPager);
                // It is created through the dialog instance, so the adapter is tied to this
                // dialog.
                DialogShuiyin.FontTabAdapter fontAdapter = dialog.new FontTabAdapter(viewPager);
                TabLayoutScroll tabLayoutScroll = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);
                TabAdapter tabs = new TabMediatorScroll<>(tabLayoutScroll, viewPager).setAdapter(fontAdapter);
                ShimmerLayoutSimple shimmerLayout = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
                // Unlike type 2, no tab data is set here; the loader receives the adapter, the tab
                // binding and the pager instead.
                shimmerLayout.showLoading(new FontTabLoader(this, shimmerLayout, fontAdapter, tabs, viewPager));
                return;

            case 2:
                viewPager = (ViewPager) holder.getView(R.id.ViewPager);
                DialogShuiyin.WatermarkStyleAdapter styleAdapter = dialog.new WatermarkStyleAdapter(viewPager);
                TabLayoutNoScroll tabLayoutNoScroll = (TabLayoutNoScroll) holder.getView(R.id.TabLayoutNoScroll);
                TabNoScrollBinding tabs2 = new TabMediatorNoScroll<>(tabLayoutNoScroll, viewPager).setAdapter(styleAdapter);
                // The same list goes to both the page adapter and the tab strip, so page i matches
                // tab i. The types run 0, 2, 1, so for the last two items position and type
                // differ.
                ArrayList list2 = new ArrayList<>();
                // The third argument is false here, while TextTabAdapter passes true for the same
                // three items.
                list2.add(new FilterModels.FilterTabItem(0, R.string.wenben, false));
                list2.add(new FilterModels.FilterTabItem(2, R.string.weizhi, false));
                list2.add(new FilterModels.FilterTabItem(1, R.string.yinying, false));
                styleAdapter.setData(list2);
                tabs2.setTabData(list2);
                return;
            // Any other type binds nothing.
            default:
        }
    }

    @Override
    public final int getPageLayoutId(int position, Object obj) {
        switch (((FilterModels.SettingItem) obj).type) {
            case 1:
                return R.layout.item_menu_dialog_text_ziti;
            case 2:
                return R.layout.item_menu_dialog_text_yangshi;
            default:
                // Any other type gets layout id 0.
                return 0;
        }
    }
}
