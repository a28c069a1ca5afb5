package callback;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.router.sdk.request.NetworkRequest2;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.eltetia.retouchingmaster.TemplateFragment;

import app.ads.AdSlot2;
import app.album.picker.ThumbnailCallback;

/**
 * The draw ad of an ad tile (a null item) of a template list: shown in the tile, kept under the
 * tile's position until the page goes; without an ad, or once its "×" closes the ad, the tile is
 * removed.
 */
public final class AdSampleCallback extends NetworkRequest2<AdSlot2> {
    public final TemplateFragment fragment;
    public final ComponentActivity activity;
    public final SparseArray<AdSlot2> pendingCallbacks;
    public final int position;
    public final BaseViewHolder holder;
    public final SimpleAdapter adapter;
    public final SparseArray<Integer> pendingPositions;

    public AdSampleCallback(TemplateFragment fragment, ComponentActivity activity, SparseArray<AdSlot2> pendingCallbacks, int position,
                            BaseViewHolder holder, SimpleAdapter adapter, SparseArray<Integer> pendingPositions) {
        super(activity);
        this.fragment = fragment;
        this.activity = activity;
        this.pendingCallbacks = pendingCallbacks;
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
        this.pendingPositions = pendingPositions;
    }

    /**
     * True while the tile still shows an ad placeholder.
     */
    private boolean tileWaits() {
        int p = holder.getBindingAdapterPosition();
        return p != RecyclerView.NO_POSITION && adapter.list.get(p) == null;
    }

    @Override
    public final void deliver(AdSlot2 slot) {
        if (!fragment.isAdded() || !tileWaits()) {
            slot.destroy2();
            return;
        }
        AdSlot2 old = pendingCallbacks.get(position);
        pendingCallbacks.put(position, slot);
        if (old != null) {
            old.destroy2();
        }
        slot.show(activity, (ViewGroup) holder.itemView, new ThumbnailCallback() {
            @Override
            public void onDetach() {
                // the ad closed by its "×" while its tile still waits for it: the tile goes
                if (pendingCallbacks.get(position) == slot && tileWaits()) {
                    pendingCallbacks.remove(position);
                    adapter.removeItem(holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public final void checkNetwork(int code, String message) {
        super.checkNetwork(code, message);
        if (tileWaits()) {
            adapter.removeItem(holder.getBindingAdapterPosition());
        }
    }
}
