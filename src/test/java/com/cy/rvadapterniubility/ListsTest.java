/*
 * Checks the app's list building blocks on one Robolectric activity per test. show() attaches a
 * view and idle() runs 50 ms of main-looper work, so layout and posted updates land before each
 * assertion. Touches are built by hand and each is followed by idle(). Load-more is wired by hand,
 * with a concat adapter of content plus a footer adapter. The drag-select test long-presses one
 * grid cell and drags to another.
 */
package com.cy.rvadapterniubility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.DragSelectorAdapter;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.cy.rvadapterniubility.recyclerview.VerticalGridRecyclerView;
import com.cy.rvadapterniubility.recyclerview.VerticalRecyclerView;
import com.cy.rvadapterniubility.refreshrv.GridRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.adapter.ConcatAdapterHolder;
import loadmore.LoadMoreGridAdapter;
import loadmore.LoadMoreHolder;

/** The rules the app's lists rest on: adapter operations, load-more, pull-to-refresh, drag-select. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Holds the last row clicked, with "long " in front for long clicks.
     */
    private String clicked;

    private SimpleAdapter<String> textAdapter() {
        return new SimpleAdapter<String>() {
            @Override
            public int getItemLayoutId(int position, String item) {
                // simple_list_item_1's root is a TextView, which is what shown() casts each child
                // to.
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public void bindDataToView(BaseViewHolder holder, int position, String item, List<Object> payloads) {
                holder.setText(android.R.id.text1, item);
            }

            @Override
            public void onItemClick(BaseViewHolder holder, int position, String item) {
                clicked = item;
            }

            @Override
            public void onItemLongClick(BaseViewHolder holder, int position, String item) {
                clicked = "long " + item;
            }
        };
    }

    private static List<String> rows(String prefix, int count) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) rows.add(prefix + i);
        return rows;
    }

    private void show(View view) {
        activity.setContentView(view);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static List<String> shown(RecyclerView rv) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) texts.add(((TextView) rv.getChildAt(i)).getText().toString());
        return texts;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same moment for each event.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idle();
    }

    @Test
    public void adapterOperationsReachTheRows() throws Exception {
        SimpleAdapter<String> adapter = textAdapter();
        VerticalRecyclerView rv = new VerticalRecyclerView(activity);
        rv.setAdapter(adapter);
        show(rv);
        adapter.addItem("a");
        adapter.addData(Arrays.asList("b", "c"));
        // Removing index 0 drops "a", leaving b and c.
        adapter.removeItem(0);
        idle();
        assertEquals(Arrays.asList("b", "c"), shown(rv));

        adapter.setData(Arrays.asList("c", "d"));
        // the diff runs on the serial executor, then delivers on the main thread
        BackgroundExecutor.ExecutorHolder.instance.serialExecutor.submit(() -> { }).get();
        idle();
        assertEquals(Arrays.asList("c", "d"), shown(rv));
        rv.getChildAt(1).performClick();
        assertEquals("d", clicked);
        rv.getChildAt(0).performLongClick();
        assertEquals("long c", clicked);
    }

    @Test
    public void scrollingToTheEndLoadsOncePerPageAndStopsAfterAShortPage() {
        SimpleAdapter<String> adapter = textAdapter();
        ConcatAdapterHolder<SimpleAdapter<String>> holder = new ConcatAdapterHolder<>();
        holder.concatAdapter.addAdapter(adapter);
        int[] loads = {0};
        LoadMoreHolder loadMore = new LoadMoreHolder() {
            @Override
            public void onLoadMore() {
                loads[0]++;
                // the page arrives as the app's lists do it: clear action, then the footer row marked
                List<String> page = rows("p" + loads[0] + "-", loads[0] < 3 ? 10 : 4);
                clearAction = () -> adapter.addData(page);
                footerAdapter.list.set(0, "CLEAR");
                footerAdapter.notifyItemChanged(0);
            }
        };
        // A page shorter than pageSize counts as the last one.
        loadMore.pageSize = 10;
        loadMore.state = 1;
        loadMore.adapterHolder = holder;
        holder.concatAdapter.addAdapter(loadMore.footerAdapter = new LoadMoreGridAdapter(loadMore));
        VerticalRecyclerView rv = new VerticalRecyclerView(activity);
        rv.addLoadMoreListener(loadMore);
        rv.setAdapter(holder.concatAdapter);
        show(rv);
        adapter.addData(rows("p0-", 10));
        idle();
        // Each round scrolls to the top and back to the end. Six rounds still give only three
        // loads, because the short page ends paging.
        for (int i = 0; i < 6; i++) {
            rv.scrollBy(0, -10000);
            rv.scrollBy(0, 10000);
            idle();
        }
        assertEquals(3, loads[0]);
        assertEquals(34, adapter.getItemCount());
        assertEquals(0, loadMore.footerAdapter.getItemCount());
        assertFalse(loadMore.loading);
    }

    @Test
    public void pullingDownRefreshesUntilFinishRefresh() {
        GridRefreshLayout layout = new GridRefreshLayout(activity, null);
        layout.getRecyclerView().setAdapter(textAdapter());
        int[] refreshes = {0};
        layout.setOnRefreshListener(() -> refreshes[0]++);
        show(layout);

        // a short pull closes again
        touch(layout, MotionEvent.ACTION_DOWN, 100, 10);
        // The pull goes from 10 down to 60, only 50 px, so no refresh starts and the header closes
        // to height 0.
        touch(layout, MotionEvent.ACTION_MOVE, 100, 40);
        touch(layout, MotionEvent.ACTION_MOVE, 100, 60);
        touch(layout, MotionEvent.ACTION_UP, 100, 60);
        assertEquals(0, refreshes[0]);
        assertEquals(0, layout.headerView.getHeight());

        touch(layout, MotionEvent.ACTION_DOWN, 100, 10);
        // The pull goes from 10 down to 400, 390 px, which starts one refresh and keeps the header
        // open with animation state 1.
        touch(layout, MotionEvent.ACTION_MOVE, 100, 200);
        touch(layout, MotionEvent.ACTION_MOVE, 100, 400);
        touch(layout, MotionEvent.ACTION_UP, 100, 400);
        assertEquals(1, refreshes[0]);
        assertTrue(layout.headerView.getHeight() > 0);
        assertEquals(1, layout.headerView.getAnimationView().state);

        // The header closes only after finishRefresh, and its animation state returns to 0.
        layout.finishRefresh();
        idle();
        assertEquals(0, layout.headerView.getHeight());
        assertEquals(0, layout.headerView.getAnimationView().state);
    }

    @Test
    public void dragSelectSelectsTheRangePassedOver() {
        DragSelectorAdapter<String> adapter = new DragSelectorAdapter<String>() {
            @Override
            public int getItemLayoutId(int position, String item) {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public void onBindSelected(BaseViewHolder holder, int pos, String item, boolean selected, List<Object> payloads) {
            }

            @Override
            public void onSelectionUpdate(int pos, Object item) {
            }
        };
        adapter.dragEnabled = true;
        VerticalGridRecyclerView rv = new VerticalGridRecyclerView(activity);
        // With 4 columns, child 1 is row 0, column 1 and child 6 is row 1, column 2. The range
        // passed over is positions 1 to 6.
        rv.spanCount = 4;
        rv.dragSelectorAdapter = adapter;
        rv.setAdapter(adapter);
        show(rv);
        adapter.addData(rows("", 20));
        idle();

        View from = rv.getChildAt(1);
        View to = rv.getChildAt(6);
        touch(rv, MotionEvent.ACTION_DOWN, from.getLeft() + 5, from.getTop() + 5);
        // Running the looper past the long-press timeout lets the press start drag selection
        // before the move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        touch(rv, MotionEvent.ACTION_MOVE, to.getLeft() + 5, to.getTop() + 5);
        // The second move shifts by one pixel, so the gesture sees movement while still over child
        // 6.
        touch(rv, MotionEvent.ACTION_MOVE, to.getLeft() + 6, to.getTop() + 6);
        touch(rv, MotionEvent.ACTION_UP, to.getLeft() + 6, to.getTop() + 6);

        List<Integer> selected = new ArrayList<>();
        // Keys in the selection are adapter positions; they are sorted because the key order is
        // not what the assertion compares.
        for (int i = 0; i < adapter.selection.selected.size(); i++) selected.add(adapter.selection.selected.keyAt(i));
        Collections.sort(selected);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), selected);
    }
}
