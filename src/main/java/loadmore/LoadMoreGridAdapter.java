package loadmore;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cy.rvadapterniubility.BackgroundExecutor;
import com.cy.rvadapterniubility.refreshrv.HeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Footer of a load-more list, appended last to its ConcatAdapter: list holds one row, a spinner,
 * while a page loads. The owner marks that row finished by changing it (notifyItemChanged), which
 * hands over to LoadMoreHolder.finishLoadMore. The row spans all columns of a grid or staggered
 * grid.
 */
public class LoadMoreGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> list = new ArrayList<>();

    public LoadMoreGridAdapter(final LoadMoreHolder holder) {
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                BackgroundExecutor.mainHandler.post(holder::finishLoadMore);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HeaderView.AnimationView spinner = new HeaderView.AnimationView(parent.getContext());
        spinner.setAnimationState(1);
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * parent.getResources().getDisplayMetrics().density));
        params.setFullSpan(true);
        spinner.setLayoutParams(params);
        return new RecyclerView.ViewHolder(spinner) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
