/*
 * Drives the top-level tabs of the text dialog, one page per FilterTabItem. Each tab shows its
 * titleRes string, in bold white when selected and in normal gray otherwise. bindPage builds a
 * nested pager for each type. Type 0 templates and type 1 fonts each get a scrolling tab strip
 * loaded through the page's shimmer layout, while type 2 gets a fixed strip of three style tabs
 * set right away. getPageLayoutId maps each type to the layout whose views bindPage looks up, so a
 * new type needs a case in both methods.
 */
package com.eltetia.library_picture_editor.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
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
import com.eltetia.library_picture_editor.R;
import app.picture.editor.TextFontTabLoader;
import app.picture.editor.TextTemplateTabLoader;
import model.FilterModels;
import ui.LayoutHelper;

import java.util.ArrayList;

public final class TextTabAdapter extends SimplePageAdapterNoScroll {
    public final DialogText dialog;
    public final ComponentActivity activity;

    public TextTabAdapter(DialogText dialog, ViewPager viewPager, ComponentActivity activity) {
        super(viewPager);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void bindTab(TabViewHolder holder, int position, Object obj, boolean selected) {
        TabViewHolder tabHolder = (TabViewHolder) holder;
        FilterModels.FilterTabItem tab = (FilterModels.FilterTabItem) obj;
        TextView tv = (TextView) tabHolder.getView(R.id.tv);
        // A plain Context is enough here because only its resources are used.
        Context activity = this.activity;
        if (selected) {
            LayoutHelper.setTextColorAndStyle(activity.getResources(), R.color.white_d9d9d9, tv, Typeface.BOLD);
        } else {
            LayoutHelper.setTextColorAndStyle(activity.getResources(), com.cy.router.R.color.gray_959595, tv, Typeface.NORMAL);
        }
        tv.setText(activity.getResources().getString(tab.titleRes));
    }

    @Override
    public final int getTabLayoutId(Object obj) {
        return R.layout.item_tab_dialog_text;
    }

    @Override
    public final void bindPage(PageViewHolder holder, int position, Object obj) {
        // The item's type, not its position, chooses the page to build.
        int type = ((FilterModels.FilterTabItem) obj).type;
        DialogText dialog = this.dialog;
        ViewPager viewPager;
        switch (type) {
            case 0:
                viewPager = (ViewPager) holder.getView(R.id.ViewPager);
                // It is created through the dialog instance, so it works against this dialog's
                // state.
                DialogText.TemplateTabAdapter templateTabAdapter = dialog.new TemplateTabAdapter(viewPager);
                TabLayoutScroll tabLayoutScroll = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);
                TabAdapter templateTabs = new TabMediatorScroll<>(tabLayoutScroll, viewPager).setAdapter(templateTabAdapter);
                ShimmerLayoutSimple shimmerLayout = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
                // Unlike the font loader below, the template loader is not given the pager.
                shimmerLayout.showLoading(new TextTemplateTabLoader(this, shimmerLayout, templateTabAdapter, templateTabs));
                return;
            case 1:
                viewPager = (ViewPager) holder.getView(R.id.ViewPager);
                DialogText.FontTabAdapter fontAdapter = dialog.new FontTabAdapter(viewPager);
                // The locals from case 0 are reused, but each case looks up its own views in the
                // holder.
                tabLayoutScroll = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);
                TabAdapter fontTabs = new TabMediatorScroll<>(tabLayoutScroll, viewPager).setAdapter(fontAdapter);
                shimmerLayout = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
                shimmerLayout.showLoading(new TextFontTabLoader(this, shimmerLayout, fontAdapter, fontTabs, viewPager));
                return;

            case 2:
                viewPager = (ViewPager) holder.getView(R.id.ViewPager);
                DialogText.StyleTabAdapter styleAdapter = dialog.new StyleTabAdapter(viewPager);
                TabLayoutNoScroll tabLayoutNoScroll = (TabLayoutNoScroll) holder.getView(R.id.TabLayoutNoScroll);
                TabNoScrollBinding styleTabs = new TabMediatorNoScroll<>(tabLayoutNoScroll, viewPager).setAdapter(styleAdapter);
                // The same list feeds the page adapter and the tab strip, so tab i matches page i.
                // The types run 0, 2, 1, so the second tab is type 2.
                ArrayList list2 = new ArrayList<>();
                // The third argument is true here, while ShuiyinTabAdapter builds the same tabs
                // with false.
                list2.add(new FilterModels.FilterTabItem(0, R.string.wenben, true));
                list2.add(new FilterModels.FilterTabItem(2, R.string.weizhi, true));
                list2.add(new FilterModels.FilterTabItem(1, R.string.yinying, true));
                styleAdapter.setData(list2);
                styleTabs.setTabData(list2);
                return;
            // Any other type binds nothing.
            default:
        }
    }

    @Override
    public final int getPageLayoutId(int position, Object obj) {
        switch (((FilterModels.FilterTabItem) obj).type) {
            case 0:
                return R.layout.item_dialog_text_muban_menu;
            case 1:
                return R.layout.item_menu_dialog_text_ziti;

            case 2:
                return R.layout.item_menu_dialog_text_yangshi;
        }

        // Unknown types get layout id 0, matching the empty default in bindPage.
        return 0;
    }
}
