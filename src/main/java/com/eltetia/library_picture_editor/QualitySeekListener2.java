/*
 * Keeps one row's compression quality in step with its seek bar. Each progress change updates the
 * bean's quality and the row's label. The preview is reloaded only when the user lets go, so a
 * drag does not rebuild it at every step.
 */
package com.eltetia.library_picture_editor;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_picture_editor.bean.CompressBean;

import java.util.Objects;

import math.MathUtils;

public final class QualitySeekListener2 extends SeekBarSimple.OnSeekBarChangeListener {
    /**
     * CompressBean
     */
    public final CompressBean bean;
    public final BaseViewHolder holder;
    public final FormatAdapter owner;

    public QualitySeekListener2(
            BaseViewHolder holder,
            FormatAdapter formatAdapter,
            CompressBean compressBean
    ) {
        this.owner = formatAdapter;
        this.bean = compressBean;
        this.holder = holder;
    }

    @Override
    public final void onProgressChanged(int progress) {
        CompressBean compressBean = this.bean;
        Objects.requireNonNull(compressBean);
        // The bean's quality is the MathUtils.mapRange result cast down to an int, while the label
        // shows the raw progress value.
        compressBean.setQuality((int) MathUtils.mapRange(compressBean.QUALITY_MAX * progress, 1.0f, 100.0f, compressBean.QUALITY_MIN));
        ((BaseViewHolder) this.holder).setText(R.id.tv_progress_quality, String.valueOf(progress));
    }

    @Override
    public final void onStopTrackingTouch(int progress) {
        this.owner.loadPreview(this.bean, this.holder);
    }
}
