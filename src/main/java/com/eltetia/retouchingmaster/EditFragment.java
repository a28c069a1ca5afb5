/*
 * Fragment that shows a grid of edit tools and a floating button, and each of them opens the
 * shared album picker with a different callback. The grid gets three EditMenuItem entries in a
 * fixed order, and onItemClick maps the clicked position to a listener: 0 to LongCropPickListener,
 * 1 to CompressPickListener, 2 to FormatPickListener. The floating button opens the picker with
 * PicEditPickListener instead. Each listener is built with this fragment as its owner and later
 * uses it, or its activity, to move on to the next screen.
 */
package com.eltetia.retouchingmaster;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cy.router.base.BaseFragment;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.cy.rvadapterniubility.recyclerview.VerticalGridRecyclerView;

import java.util.List;

import click.ClickAction;
import model.EditMenuItem;
import app.album.picker.SelectorManager;

public class EditFragment extends BaseFragment {

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SimpleAdapter<EditMenuItem> adapter =
                new SimpleAdapter<EditMenuItem>() {
                    @Override
                    public final int getItemLayoutId(int groupPosition, EditMenuItem entity) {
                        return R.layout.item_edit_menu;
                    }

                    @Override
                    public final void bindDataToView(@NonNull BaseViewHolder holder, int groupPosition, EditMenuItem entity, @NonNull List payloads) {
                        // titleRes and iconRes hold resource ids, which are resolved through the
                        // fragment's getString and through setImageResource.
                        holder.setText(R.id.tv, getString(entity.titleRes));
                        ImageView iv = (ImageView) holder.findView(R.id.iv);
                        iv.setImageResource(entity.iconRes);
                        // GONE rather than INVISIBLE, so rows without vipOnly leave no empty space
                        // where the badge would be.
                        holder.findView(R.id.iv_vip).setVisibility(entity.vipOnly ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public final void onItemClick(BaseViewHolder holder, int position, EditMenuItem item) {
                        // Positions follow the order of the addItem calls below, so reordering
                        // those calls changes which picker each row opens; any other position does
                        // nothing.
                        switch (position) {
                            case 0:
                                SelectorManager.SingletonHolder.instance.bindSelector(activity, new LongCropPickListener(EditFragment.this));
                                break;
                            case 1:
                                SelectorManager.SingletonHolder.instance.bindSelector(activity, new CompressPickListener(EditFragment.this));
                                break;
                            case 2:
                                SelectorManager.SingletonHolder.instance.bindSelector(activity, new FormatPickListener(EditFragment.this));
                                break;
                            default:
                                break;
                        }
                    }
                };
        VerticalGridRecyclerView rv = view.findViewById(R.id.VerticalGridRecyclerView);
        // Three columns, so the three entries fill a single row.
        rv.spanCount = 3;
        rv.setAdapter(adapter);
        // The order of these calls fixes the positions that onItemClick switches on.
        adapter.addItem(new EditMenuItem(R.string.changtu_caijian, R.drawable.cut_black, false));
        adapter.addItem(new EditMenuItem(R.string.piliang_yasuo, R.drawable.compress_black, true));
        adapter.addItem(new EditMenuItem(R.string.piliang_geshizhuanhuan, R.drawable.format_trans_black, true));
        view.findViewById(R.id.FloatingActionButton).setOnClickListener(new ClickAction(this) {
            @Override
            public final void onClick() {
                // This is the single-picture path, separate from the three grid entries.
                SelectorManager.SingletonHolder.instance.bindSelector(activity, new PicEditPickListener(EditFragment.this));
            }
        });
    }

}
