/*
 * RecyclerView adapter for the rows of the reset-filter dialog. Each FilterItem row shows its
 * localized title and a VIP badge when item.vip is set. Some ids also get a reset button. Switch
 * changes go to a ResetFilterSwitchListener, and the reset button runs a PayTaskRunnable built for
 * the item.
 */
package app.picture.editor;

import androidx.annotation.NonNull;

import app.picture.edit.StickerController;
import model.FilterModels;
import app.picture.model.FilterItem;
import app.ui.dialog.PayTaskRunnable;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.dialog.DialogResetFilter;

import java.util.List;

public final class ResetFilterAdapter extends SimpleAdapter {

    /**
     * Dialog whose context resolves the title strings.
     */
    public final DialogResetFilter filter;
    /**
     * Controller that ResetFilterSwitchListener reaches through this adapter.
     */
    public final StickerController presenter;

    public ResetFilterAdapter(DialogResetFilter filter, StickerController presenter) {
        this.filter = filter;
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId(int positionInAdapter, Object o) {
        FilterItem item = (FilterItem) o;
        // Every row uses the same layout, whatever the item.
        return R.layout.item_dialog_reset_filter;
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int positionInAdapter,
                         Object o) {
        FilterItem item = (FilterItem) o;
    }

    @Override
    public void bindDataToView(BaseViewHolder holder,
                                  int positionInAdapter,
                                  Object o, @NonNull List payloads) {
        FilterItem item = (FilterItem) o;

        // The title comes from FilterModels.titleResOf, so each item id must map to a string
        // resource.
        holder.setText(R.id.tv_name, filter.getContext().getResources()
                .getString(FilterModels.titleResOf(item.id)));
        if (item.vip) {
            holder.setVisible(R.id.iv_vip);
        } else {
            holder.setGone(R.id.iv_vip);
        }
        // Only ids 1, 2, 7 and 8 get a reset button; all other rows hide it.
        if ((item.id == 1) || (item.id == 2)
                || (item.id == 7) || (item.id == 8)) {
            holder.setVisible(R.id.iv_reset);
        } else {
            holder.setGone(R.id.iv_reset);
        }

        //设置勾选按钮的监听器
        SimpleSwitchButton simpleSwitchButton = (SimpleSwitchButton) holder.findView(R.id.SimpleSwitchButton);
        simpleSwitchButton.setChecked(item.open);
        // A new listener is attached on each bind, so a recycled row always reports changes for
        // the item it now shows.
        simpleSwitchButton.setOnCheckedChangeListener(new ResetFilterSwitchListener(this, item));

        //设置重置按钮的监听器
        int iv_reset = R.id.iv_reset;
        // The reset click is handled by a PayTaskRunnable created for this item, with this adapter
        // in both of its first two slots and 1 as the last argument.
        PayTaskRunnable payTaskRunnable = new PayTaskRunnable(this, this, item, 1);
        holder.findView(iv_reset).setOnClickListener(payTaskRunnable);
    }
}
