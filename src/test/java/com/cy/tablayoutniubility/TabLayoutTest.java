/*
 * Tests that a tab strip and a ViewPager stay in step through a mediator, for both the scrolling
 * strip (TabLayoutScroll) and the fixed one (TabLayoutNoScroll). Both adapters in the tests
 * forward their binding and selection callbacks to one shared log, and each test asserts on that
 * log. Each test follows the same order: the helper or test attaches the strip and then the pager
 * to a vertical root, binds them through the mediator, gives the same item list to the page
 * adapter and then the tab adapter, and forces a layout pass before it asserts.
 */
package com.cy.tablayoutniubility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tabs and pages stay in step both ways, tabs hear of (un)selection, and a new list rebuilds both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabLayoutTest {
    /**
     * simple_list_item_1 is the framework layout whose root is a TextView with id text1, so tabs
     * and pages can be set through that id and text() can cast a tab child straight to TextView.
     */
    private static final int LAYOUT = android.R.layout.simple_list_item_1;
    /**
     * Entries are "tab <item> <selected>", "page <item>", "selected <item>" and "removed <item>";
     * tests clear it before each step so only that step's callbacks are checked.
     */
    private final List<String> log = new ArrayList<>();
    private LinearLayout root;
    private ViewPager pager;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The pager is added to root later, by scrollTabs or by the test itself, always after the
        // tab strip, so child 0 of root is the strip.
        pager = new ViewPager(activity);
        activity.setContentView(root);
    }

    private void bindTab(TabViewHolder holder, String item, boolean selected) {
        holder.setText(android.R.id.text1, item);
        log.add("tab " + item + " " + selected);
    }

    private void bindPage(PageViewHolder holder, String item) {
        ((TextView) holder.getView(android.R.id.text1)).setText(item);
        log.add("page " + item);
    }

    private class ScrollPages extends SimplePageAdapter<String> {
        ScrollPages() { super(pager); }
        @Override public int getTabLayoutId(String item) { return LAYOUT; }
        @Override public void bindTab(TabViewHolder h, int position, String item, boolean selected) {
            // Three tabs of 300 px take 900 of the 1080 px strip, which gives each tab its own tap
            // target.
            h.itemView.getLayoutParams().width = 300; // the framework layout fills the strip
            TabLayoutTest.this.bindTab(h, item, selected);
        }
        @Override public int getPageLayoutId(int position, String item) { return LAYOUT; }
        @Override public void bindPage(PageViewHolder h, int position, String item) { TabLayoutTest.this.bindPage(h, item); }
        @Override public void onPageSelected(int position, String item) { log.add("selected " + item); }
        @Override public void onPageRemoved(int position, String item) { log.add("removed " + item); }
    }

    /**
     * Forces a measure and layout pass at exactly 1080 by 1920 so the pager builds its pages and
     * the strip lays out its tabs; the scrolling tests run it again after each selection before
     * they read the log.
     */
    private void layout() {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static String text(ViewGroup tabs, int i) {
        return ((TextView) tabs.getChildAt(i)).getText().toString();
    }

    private TabAdapter<String> scrollTabs(ScrollPages pages, List<String> items) {
        TabLayoutScroll tabLayout = new TabLayoutScroll(root.getContext(), null);
        root.addView(tabLayout, new LinearLayout.LayoutParams(1080, 100));
        root.addView(pager, new LinearLayout.LayoutParams(1080, 1000));
        // The mediator joins strip and pager and returns the adapter that feeds the tabs; the
        // pages get the list first, then the tabs, and the layout pass comes last so both are
        // bound before the caller asserts.
        TabAdapter<String> tabs = new TabMediatorScroll<String>(tabLayout, pager).setAdapter(pages);
        pages.setData(items);
        tabs.setData(items);
        layout();
        return tabs;
    }

    @Test
    public void scrollTabsAndPagesSelectEachOther() {
        scrollTabs(new ScrollPages(), Arrays.asList("A", "B", "C"));
        TabLayoutScroll tabLayout = (TabLayoutScroll) root.getChildAt(0);
        assertEquals(3, tabLayout.getChildCount());
        // Only the first tab starts selected, and page A, the one the pager opens on, has been
        // bound.
        assertTrue(log.containsAll(Arrays.asList("tab A true", "tab B false", "page A")));

        log.clear();
        tabLayout.getChildAt(2).performClick();
        layout();
        assertEquals(2, pager.getCurrentItem());
        // containsAll leaves the order and any extra entries unchecked, unlike the fixed-strip
        // test below.
        assertTrue(log.toString(), log.containsAll(Arrays.asList("selected C", "tab C true", "tab A false")));

        log.clear();
        // Passing false turns off the smooth scroll, so the selection changes within this call.
        pager.setCurrentItem(1, false);
        layout();
        assertTrue(log.toString(), log.containsAll(Arrays.asList("selected B", "tab B true", "tab C false")));
    }

    @Test
    public void fixedTabsAndPagesSelectEachOther() {
        TabLayoutNoScroll tabLayout = new TabLayoutNoScroll(root.getContext(), null);
        root.addView(tabLayout, new LinearLayout.LayoutParams(1080, 100));
        root.addView(pager, new LinearLayout.LayoutParams(1080, 1000));
        SimplePageAdapterNoScroll<String> pages = new SimplePageAdapterNoScroll<String>(pager) {
            @Override public int getTabLayoutId(String item) { return LAYOUT; }
            @Override public void bindTab(TabViewHolder h, int position, String item, boolean selected) { TabLayoutTest.this.bindTab(h, item, selected); }
            @Override public int getPageLayoutId(int position, String item) { return LAYOUT; }
            @Override public void bindPage(PageViewHolder h, int position, String item) { TabLayoutTest.this.bindPage(h, item); }
            @Override public void onPageSelected(int position, String item) { log.add("selected " + item); }
        };
        // Here setAdapter returns a TabNoScrollBinding, whose setTabData feeds the fixed strip.
        TabNoScrollBinding<String> tabs = new TabMediatorNoScroll<String>(tabLayout, pager).setAdapter(pages);
        List<String> items = Arrays.asList("A", "B");
        pages.setData(items);
        tabs.setTabData(items);
        layout();
        assertEquals("B", text(tabLayout, 1));

        log.clear();
        tabLayout.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The exact list is checked: the page callback comes first, then the newly selected tab,
        // then the tab it replaced, with no layout pass between the tap and the assert.
        assertEquals(Arrays.asList("selected B", "tab B true", "tab A false"), log);

        log.clear();
        pager.setCurrentItem(0, false);
        // Selecting from the pager side gives the same three callbacks in the same order, now for
        // A.
        assertEquals(Arrays.asList("selected A", "tab A true", "tab B false"), log);
    }

    @Test
    public void newListRebuildsTabsAndPages() {
        ScrollPages pages = new ScrollPages();
        TabAdapter<String> tabs = scrollTabs(pages, Arrays.asList("A", "B", "C"));
        log.clear();
        // Pages and tabs both get the new two-item list, so the strip drops to two tabs and the
        // first one reads X.
        pages.setData(Arrays.asList("X", "Y"));
        tabs.setData(Arrays.asList("X", "Y"));
        layout();
        TabLayoutScroll tabLayout = (TabLayoutScroll) root.getChildAt(0);
        assertEquals(2, tabLayout.getChildCount());
        assertEquals("X", text(tabLayout, 0));
        // Only A and B are expected to be removed: with the pager on page 0, only the current page
        // and its neighbour were built, so C had no page to remove.
        assertTrue(log.toString(), log.containsAll(Arrays.asList("removed A", "removed B", "page X", "page Y")));
    }
}
