/*
 * A shimmer placeholder that covers a paged list while pages load, owning the current page number
 * and wiring refresh and load-more to a PageLoadCallback. setupGridRefresh or
 * setupStaggeredRefresh first shows the loading state, which asks for page 1 with type 0. It then
 * installs a refresh listener that resets the page to 1 and asks with type 1, and appends a footer
 * whose holder raises the page and asks with type 2. Callers report back through finishLoad or
 * showLoadFailed, which hide or update the placeholder, finish the refresh and choose what the
 * footer does when cleared.
 */
package com.cy.router.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cy.router.R;
import com.cy.router.base.GlideScrollListener;
import com.cy.router.utils.DensityUtil;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.cy.rvadapterniubility.recyclerview.VerticalGridRecyclerView;
import com.cy.rvadapterniubility.recyclerview.VerticalStaggeredRecyclerView;
import com.cy.rvadapterniubility.refreshrv.BaseRVRefreshLayout;
import com.cy.rvadapterniubility.refreshrv.GridRefreshLayout;
import com.cy.rvadapterniubility.refreshrv.StaggeredRefreshLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

import ui.LayoutHelper;

import app.adapter.ConcatAdapterHolder;

import refresh.RefreshListener;

import click.ClickAction;

import clear.EmptyClearAction;

import loadmore.LoadMoreContract;
import loadmore.LoadMoreGridAdapter;
import loadmore.LoadMoreHolder;

public class ShimmerLayoutSimple extends ShimmerLayout {

    /**
     * Set by the setup methods; while null, finishLoad and showLoadFailed skip finishing the
     * refresh.
     */
    public BaseRVRefreshLayout refreshLayout;
    /**
     * showLoadFailed and setClearCallback look at loadMoreHolder first, then gridLoadMoreHolder,
     * then staggeredLoadMoreHolder, and act only on the first one that is non-null.
     */
    public ShimmerLoadMoreHolder loadMoreHolder;
    public GridLoadMoreHolder gridLoadMoreHolder;
    public StaggeredLoadMoreHolderView staggeredLoadMoreHolder;
    /**
     * Page to request next: loading and refresh reset it to 1, each load-more raises it by one,
     * and showLoadFailed lowers it again while a load-more is in progress.
     */
    public int page = 1;
    /**
     * Holds the loading text, or the retry prompt that showLoadFailed sets.
     */
    public final TextView emptyText;

    public ShimmerLayoutSimple(Context context) {
        this(context, null);
    }

    public interface ShimmerStateListener{
        void onRetryClick();
        void onEmptyClick();
    }

    public interface PageLoadCallback {
        //type：[0：初始加载，1：刷新，2：加载更多]
        void onPageLoad(int type);
    }
    public ShimmerLayoutSimple(Context context, AttributeSet attrs) {
        super(context, attrs);

        ImageView emptyView = new ImageView(context);
        emptyView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        emptyView.setImageResource(R.drawable.empty_box);
        // The generated id is what lets the text's BELOW rule place it under this image.
        emptyView.setId(View.generateViewId());

        emptyText = new TextView(context);
        emptyText.setTextColor(0xFF959595);

        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams emptyParams = LayoutHelper.relativeParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_IN_PARENT);
        // Leaves 20dp under the centred image, the space where the text is placed.
        emptyParams.bottomMargin = DensityUtil.dp2px(context, 20.0F);
        relativeLayout.addView(emptyView, emptyParams);

        RelativeLayout.LayoutParams words = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        words.addRule(RelativeLayout.BELOW, emptyView.getId());
        words.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.addView(emptyText, words);

        // The image-and-text block fills the whole layout, so it shows through the full
        // placeholder area.
        addView(relativeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // One shimmer sweep lasts 1200 ms.
        setShimmerAnimationDuration(1200);
    }
    /**
     * The animation is stopped before hiding, so it does not keep running while the view is GONE.
     */
    public final void hideShimmer(){
        stopShimmerAnimation();
        setVisibility(GONE);
    }
    public int getPage() {
        return page;
    }
    public void setPage(int page) {
        this.page = page;
    }
    /**
     * Called when a requested load completes, with the same type that was requested. For type 0 or
     * 1 it calls listener.onEmptyClick at once, so listener must be non-null there. For type 2 the
     * listener is only wrapped in a ShimmerRetryCallback, whose onRetryClick runs when the footer
     * is cleared.
     */
    public final void finishLoad(int type, ShimmerStateListener listener){
        hideShimmer();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        //初始加载或刷新
        if (type != 2){
            listener.onEmptyClick();
        }
        //加载更多
        else {
            setClearCallback(new ShimmerRetryCallback(type, listener));
        }
    }

    /**
     * Calls showLoading before refreshLayout is set, so on the first setup a finishLoad made
     * inside onPageLoad(0) finds no refresh to finish. Each call appends another footer adapter to
     * holder.concatAdapter and adds another load-more listener, so a second call on the same list
     * gives two footers.
     */
    public final void setupGridRefresh(
            final GridRefreshLayout RL,
            int imageLayout,
            ConcatAdapterHolder<SimpleAdapter> holder,
            final PageLoadCallback pageCallback) {
        showLoading(pageCallback);
        //列表引用
        refreshLayout = RL;
        //设置刷新动画布局
        RL.headerView.getAnimationView().setColor(imageLayout);

        //定义刷新动作
        RefreshListener refreshListener = new RefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the callback so the callback reads page 1.
                page = 1;
                pageCallback.onPageLoad(1);
            }
        };

        final VerticalGridRecyclerView grid = RL.recyclerView;
        gridLoadMoreHolder = new GridLoadMoreHolder(holder, pageCallback);
        grid.addLoadMoreListener(gridLoadMoreHolder);
        RL.setOnRefreshListener(refreshListener);
        // The adapter is attached after the footer was appended, so the footer is already the last
        // adapter when the list first binds.
        grid.setAdapter(holder.concatAdapter);
    }
    /**
     * Same wiring as setupGridRefresh for a staggered list, using a StaggeredLoadMoreHolderView as
     * the footer holder.
     */
    public final void setupStaggeredRefresh(
            final StaggeredRefreshLayout RL,
            int imageLayout,
            ConcatAdapterHolder<SimpleAdapter> holder,
            final PageLoadCallback pageCallback){
        showLoading(pageCallback);
        //列表引用
        refreshLayout = RL;
        //设置刷新动画布局
        RL.headerView.getAnimationView().setColor(imageLayout);
        //定义刷新动作
        RefreshListener refreshListener = new RefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                pageCallback.onPageLoad(1);
            }
        };
        final VerticalStaggeredRecyclerView grid = RL.recyclerView;
        staggeredLoadMoreHolder = new StaggeredLoadMoreHolderView(holder, pageCallback);
        grid.addLoadMoreListener(staggeredLoadMoreHolder);
        RL.setOnRefreshListener(refreshListener);
        grid.setAdapter(holder.concatAdapter);

    }

    /**
     * Shows the loading state and requests page 1 with type 0. It also makes the whole layout
     * clickable to repeat exactly these steps, so after showLoadFailed leaves the retry prompt
     * visible, a tap restarts the initial load.
     */
    public final void showLoading(final PageLoadCallback pageCallback){
        page = 1;
        setVisibility(VISIBLE);
        startShimmerAnimation();
        emptyText.setText(getContext().getString(R.string.loding));
        pageCallback.onPageLoad(0);
        setOnClickListener(new ClickAction(this){
            @Override
            public void onClick() {
                page = 1;
                setVisibility(VISIBLE);
                startShimmerAnimation();
                emptyText.setText(getContext().getString(R.string.loding));
                pageCallback.onPageLoad(0);
            }
        });
    }
    /**
     * Unlike finishLoad, the layout stays visible and shows the retry prompt instead of hiding.
     */
    public final void showLoadFailed(){
        String msg = getContext().getString(R.string.loding_fail_lick_try);
        stopShimmerAnimation();
        emptyText.setText(msg);
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
        }
        // A load-more that fails gives its page back, so that the next one asks for it again.
        LoadMoreHolder more = loadMoreHolder != null ? loadMoreHolder : gridLoadMoreHolder != null ? gridLoadMoreHolder : staggeredLoadMoreHolder;
        // Example: with page 2 shown, load-more raises page to 3; the request fails, page returns
        // to 2, and the next onLoadMore asks for 3 again.
        if (more != null && more.loading) page--;
        // Replaces any ShimmerRetryCallback that finishLoad left on the footer.
        this.setClearCallback(new EmptyClearAction());
    }

    /**
     * Stores the action on the first non-null holder. If that holder's footer has an item, it
     * overwrites item 0 with a marker string and rebinds it; with an empty footer list only the
     * action is stored, and with no holder nothing happens.
     */
    public final void setClearCallback(LoadMoreContract.ClearAction clearAction){
        if (loadMoreHolder != null){
            loadMoreHolder.clearAction = clearAction;

            LoadMoreGridAdapter footerAdapter = loadMoreHolder.footerAdapter;
            if (footerAdapter.list.size() == 0){
                return;
            }
            footerAdapter.list.set(0, "_C_L_E_A_R_");
            // Rebinds only the footer row so it picks up the new marker.
            footerAdapter.notifyItemChanged(0);
        }
        else if (gridLoadMoreHolder != null){
            gridLoadMoreHolder.clearAction = clearAction;

            LoadMoreGridAdapter footerAdapter = gridLoadMoreHolder.footerAdapter;
            if (footerAdapter.list.size() == 0){
                return;
            }
            footerAdapter.list.set(0, "CLEAR");
            footerAdapter.notifyItemChanged(0);
        }else if (staggeredLoadMoreHolder != null){
            staggeredLoadMoreHolder.clearAction = clearAction;

            LoadMoreGridAdapter footerAdapter = staggeredLoadMoreHolder.footerAdapter;
            if (footerAdapter.list.size() == 0){
                return;
            }
            footerAdapter.list.set(0, "CLEAR");
            footerAdapter.notifyItemChanged(0);
        }
    }

    // 网格列表的加载更多监听，在列表末尾追加底部Adapter
    public final class GridLoadMoreHolder extends GlideScrollListener {

        private final PageLoadCallback pageCallback;

        /**
         * Appends its footer after every adapter already in holder.concatAdapter, so the footer
         * stays last unless adapters are added later. pageSize is 10 once construction finishes.
         */
        GridLoadMoreHolder(ConcatAdapterHolder<SimpleAdapter> holder, PageLoadCallback pageCallback) {
            this.pageCallback = pageCallback;
            pageSize = 0;
            loading = false;
            state = 1;
            adapterHolder = holder;
            LoadMoreGridAdapter footer = footerAdapter = new LoadMoreGridAdapter(this);
            int size = holder.concatAdapter.getAdapters().size();
            holder.concatAdapter.addAdapter(size, footer);
            pageSize = 10;
        }

        @Override
        public void onLoadMore() {
            // As an inner class it raises the outer layout's page before asking for type 2, so the
            // callback reads the new page number.
            ShimmerLayoutSimple.this.page++;
            pageCallback.onPageLoad(2);
        }
    }

    // 瀑布流列表的加载更多监听，在列表末尾追加底部Adapter
    public final class StaggeredLoadMoreHolderView extends LoadMoreHolder {

        private final PageLoadCallback pageCallback;

        /**
         * Same setup as GridLoadMoreHolder, but based on LoadMoreHolder instead of
         * GlideScrollListener.
         */
        StaggeredLoadMoreHolderView(ConcatAdapterHolder<SimpleAdapter> holder, PageLoadCallback pageCallback) {
            this.pageCallback = pageCallback;
            pageSize = 0;
            loading = false;
            state = 1;
            adapterHolder = holder;
            LoadMoreGridAdapter footer = footerAdapter = new LoadMoreGridAdapter(this);
            int size = holder.concatAdapter.getAdapters().size();
            holder.concatAdapter.addAdapter(size, footer);
            pageSize = 10;
        }

        @Override
        public void onLoadMore() {
            // The page is raised before the callback, as in the grid holder.
            ShimmerLayoutSimple.this.page++;
            pageCallback.onPageLoad(2);
        }
    }
}
