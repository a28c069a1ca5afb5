/*
 * Backs the swatch grid of a colour picker dialog. Callers fill items through addItem and
 * clearItems, and each item becomes a plain View painted with that int. The click handler set in
 * onBindViewHolder passes the bound colour to the dialog's colorSelectListener and then dismisses
 * the dialog.
 */
package common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.router.dialog.DialogColorSelect;
import com.cy.router.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour swatches of DialogColorSelect; a tap hands the colour to the dialog's listener and
 * closes the dialog.
 */
public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DialogColorSelect dialog;
    /**
     * Position i in the grid shows items.get(i), and getItemCount reads the list's size.
     */
    public final List<Integer> items = new ArrayList<>();

    public ColorAdapter(DialogColorSelect dialog) {
        this.dialog = dialog;
    }

    public void addItem(int color) {
        items.add(color);
    }

    public void clearItems() {
        items.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        int size = DensityUtil.dp2px(parent.getContext(), 36);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        // Each margin is a ninth of the swatch height, by integer division: a 108 px height gives
        // 12 px on every side.
        params.setMargins(size / 9, size / 9, size / 9, size / 9);
        swatch.setLayoutParams(params);
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int color = items.get(position);
        holder.itemView.setBackgroundColor(color);
        holder.itemView.setOnClickListener(v -> {
            dialog.colorSelectListener.onColorSelected(color);
            dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
