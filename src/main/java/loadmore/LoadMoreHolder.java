package loadmore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.rvadapterniubility.recyclerview.BaseRecyclerView;

import app.adapter.ConcatAdapterHolder;
import clear.EmptyClearAction;

/**
 * Load-more listener of a BaseRecyclerView (addLoadMoreListener). When the list can scroll no
 * further down, holds at least pageSize rows and more pages may come (state 1), it shows the
 * footer's loading row and calls onLoadMore once. The owner then sets clearAction and marks the
 * row finished (footerAdapter.list.set(0, marker), notifyItemChanged(0)), and finishLoadMore
 * removes the row and runs clearAction. A page shorter than pageSize ends loading (state 0) until
 * the list is reloaded to another size; a failed page (EmptyClearAction) does not, so the next
 * scroll to the bottom asks for it again.
 */
public abstract class LoadMoreHolder extends RecyclerView.OnScrollListener {
    public int pageSize;
    public boolean loading;
    public int state;
    public ConcatAdapterHolder adapterHolder;
    public LoadMoreGridAdapter footerAdapter;
    public LoadMoreContract.ClearAction clearAction;
    /**
     * Row count when the last page came short.
     */
    private int endCount;

    public abstract void onLoadMore();

    public void onScrollIdle(BaseRecyclerView recyclerView) {
    }

    public void onScrollBusy(BaseRecyclerView recyclerView) {
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onScrollIdle((BaseRecyclerView) recyclerView);
        } else {
            onScrollBusy((BaseRecyclerView) recyclerView);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int count = rowCount();
        // A reload (refresh) changed the list, so pages may come again.
        if (state == 0 && count != endCount) {
            state = 1;
        }
        if (loading || state != 1 || count < pageSize || recyclerView.canScrollVertically(1)) {
            return;
        }
        loading = true;
        // Adapters may not change inside a scroll callback.
        recyclerView.post(() -> {
            footerAdapter.list.add("LOADING");
            footerAdapter.notifyItemInserted(0);
            onLoadMore();
        });
    }

    public final void finishLoadMore() {
        int count = rowCount();
        footerAdapter.list.clear();
        footerAdapter.notifyItemRemoved(0);
        clearAction.onClear();
        loading = false;
        if (rowCount() - count < pageSize && !(clearAction instanceof EmptyClearAction)) {
            state = 0;
            endCount = rowCount();
        }
    }

    private int rowCount() {
        return adapterHolder.concatAdapter.getItemCount() - footerAdapter.list.size();
    }
}
