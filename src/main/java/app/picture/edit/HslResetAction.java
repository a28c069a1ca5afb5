/*
 * Clears this filter item's whole HSL entry from the controller's filterParams by id, turns its
 * switch off and pushes editor state. It then rebuilds the pager so that every page and tab is
 * rebound from the cleared params.
 */
package app.picture.edit;

import androidx.viewpager.widget.ViewPager;

import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.cy.tablayoutniubility.TabAdapter;

import click.ClickAction;
import app.picture.edit.EditorController.ParamsPageAdapter;
import settings.SettingsGroup;
import settings.SettingsGroup.SettingItem;

public final class HslResetAction extends ClickAction {
    public final ParamsPageAdapter editorHolder;
    public final SettingItem filterItem;
    public final SimpleSwitchButton switchButton;
    public final ViewPager viewPager;
    public final HslPageAdapter hslPageAdapter;
    public final TabAdapter tabAdapter;

    public HslResetAction(ParamsPageAdapter editorHolder, ParamsPageAdapter filterMenuAdapter, SettingItem filterItem, SimpleSwitchButton switchButton, ViewPager viewPager, HslPageAdapter hslPageAdapter, TabAdapter tabAdapter) {
        super(filterMenuAdapter);
        this.editorHolder = editorHolder;
        this.filterItem = filterItem;
        this.switchButton = switchButton;
        this.viewPager = viewPager;
        this.hslPageAdapter = hslPageAdapter;
        this.tabAdapter = tabAdapter;
    }

    @Override
    public final void onClick() {
        // Unlike the per-page reset in HslPageAdapter, this removes the values for all positions
        // at once.
        editorHolder.controller.filterParams.removeNestedParam(editorHolder.controller.gson, filterItem.id);
        switchButton.setChecked(false);
        editorHolder.controller.pushState(true);
        // setAdapter sends a ViewPager back to its first page, so the current page is saved here.
        // It is restored after fresh color sets are loaded into both the page adapter and the tab
        // adapter.
        int currentItem = viewPager.getCurrentItem();
        viewPager.setAdapter(hslPageAdapter);
        hslPageAdapter.setData(SettingsGroup.hslColorSets());
        tabAdapter.setData(SettingsGroup.hslColorSets());
        viewPager.setCurrentItem(currentItem);
    }
}
