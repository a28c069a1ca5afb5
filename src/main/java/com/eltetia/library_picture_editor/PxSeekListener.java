/*
 * Maps a compress row's pixel slider to the bean's scale while dragging, but recompresses the row
 * only when the drag ends, so moving the slider does not start a compression at every step.
 */
package com.eltetia.library_picture_editor;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_picture_editor.bean.CompressBean;

public final class PxSeekListener extends SeekBarSimple.OnSeekBarChangeListener {
    public final CompressAdapter owner;
    public final CompressBean bean;
    public final BaseViewHolder holder;

    public PxSeekListener(BaseViewHolder holder, CompressAdapter owner, CompressBean bean) {
        this.owner = owner;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(int progress) {
        // Linear map in which progress 0 gives scaleMin and progress 100 gives 1.0. With scaleMin
        // 0.2, progress 50 gives 0.2 + 0.8 * 0.5 = 0.6.
        bean.setScale(bean.getScaleMin() + (1.0f - bean.getScaleMin()) * progress * 1.0f / 100);
        holder.setText(R.id.tv_progress_px, String.valueOf(progress));
    }

    @Override
    public void onStopTrackingTouch(int progress) {
        owner.compressAsync(bean, holder);
    }
}
