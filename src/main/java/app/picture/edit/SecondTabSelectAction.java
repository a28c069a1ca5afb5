/*
 * On click, this moves the pager, the tab strip and the skin color list to position 1 together, so
 * all three show the same entry. The host is only handed to the ClickAction base.
 */
package app.picture.edit;

import androidx.viewpager.widget.ViewPager;

import com.cy.tablayoutniubility.TabAdapter;

import click.ClickAction;

public final class SecondTabSelectAction extends ClickAction {
    public final ViewPager viewPager;
    public final TabAdapter tabAdapter;
    public final SkinColorTabAdapter skinAdapter;

    public SecondTabSelectAction(EditorController.MenuPageAdapter host, ViewPager viewPager, TabAdapter tabAdapter, SkinColorTabAdapter skinAdapter) {
        super(host);
        this.viewPager = viewPager;
        this.tabAdapter = tabAdapter;
        this.skinAdapter = skinAdapter;
    }

    @Override
    public void onClick() {
        viewPager.setCurrentItem(1);
        tabAdapter.selectTab(1);
        skinAdapter.selectItem(1);
    }
}
