/*
 * Updates a compress row's quality from its slider while dragging and shows the raw progress as
 * the label. The row is recompressed only when the drag ends.
 */
package com.eltetia.library_picture_editor;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_picture_editor.bean.CompressBean;

import math.MathUtils;

public final class QualitySeekListener extends SeekBarSimple.OnSeekBarChangeListener {
    public final CompressAdapter owner;
    public final CompressBean bean;
    public final BaseViewHolder holder;

    public QualitySeekListener(BaseViewHolder holder, CompressAdapter owner, CompressBean bean) {
        this.owner = owner;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(int progress) {
        // mapRange receives progress times 100, so progress 80 is passed as 8000. The result is
        // truncated to an int before being stored.
        bean.setQuality((int) MathUtils.mapRange(progress * 100, 1, 100, 0));
        holder.setText(R.id.tv_progress_quality, String.valueOf(progress));
    }

    @Override
    public void onStopTrackingTouch(int progress) {
        owner.compressAsync(bean, holder);
    }
}
