package app.picture.edit;

import androidx.viewpager.widget.ViewPager;

import com.cy.tablayoutniubility.TabNoScrollBinding;

import java.util.ArrayList;

import click.ClickAction;

/**
 * Deferred setup run as a ClickAction. It attaches the sub-pager adapter and returns it to the
 * first tab.
 */
public final class PageInitTask extends ClickAction {
    public final ArrayList tabList;
    public final TabNoScrollBinding tabSelection;
    public final MopiPageAdapter adapter;
    public final ViewPager pager;

    public PageInitTask(EditorController.MenuPageAdapter panelHolder, ViewPager pager, MopiPageAdapter adapter, ArrayList tabs, TabNoScrollBinding tabSelection) {
        super(panelHolder);
        this.pager = pager;
        this.adapter = adapter;
        this.tabList = tabs;
        this.tabSelection = tabSelection;
    }

    @Override
    public void onClick() {
        pager.setAdapter(adapter);
        ArrayList tabs = tabList;
        adapter.setData(tabs);
        tabSelection.setTabData(tabs);
        pager.setCurrentItem(0);
        // move the tab selection back to the first tab
        if (tabSelection.selectedPosition != 0) {
            // The second bindTab call reads selectedPosition, so it may be reset to 0 only after it.
            tabSelection.currentPosition = 0;
            tabSelection.bindTab(0);
            tabSelection.bindTab(tabSelection.selectedPosition);
            tabSelection.selectedPosition = 0;
        }
        // Runs even when selectedPosition was already 0.
        adapter.selectItem(0);
    }
}
