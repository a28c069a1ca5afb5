/*
 * On click, restores one row's compression settings to quality 95, full scale and the WebP button,
 * then brings the row's seek bar and preview in line with the bean.
 */
package com.eltetia.library_picture_editor;

import android.widget.RadioGroup;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_picture_editor.bean.CompressBean;

import java.util.Objects;

import click.ClickAction;

public final class DefaultQualityReset extends ClickAction {
    public final RadioGroup group;
    public final BaseViewHolder holder;

    /**
     * CompressBean
     */
    public final CompressBean bean;
    public final SeekBarSimple seekBar;
    public final FormatAdapter owner;

    public DefaultQualityReset(
            FormatAdapter owner     ,
            FormatAdapter rvAdapterNiubility    ,
            CompressBean compressBean,
            RadioGroup radioGroup,
            SeekBarSimple seekBarSimple,
            BaseViewHolder baseViewHolder
    ) {
        // The second adapter argument goes to ClickAction; the first is kept as the adapter whose
        // preview is reloaded.
        super(rvAdapterNiubility);
        this.owner = owner;
        this.bean = compressBean;
        this.group = radioGroup;
        this.seekBar = seekBarSimple;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick() {
        CompressBean compressBean = this.bean;
        Objects.requireNonNull(compressBean);
        compressBean.setQuality(compressBean.QUALITY_DEFAULT);
        compressBean.setScale(compressBean.scale_max);
        // RadioGroup.check calls the group's OnCheckedChangeListener, if one is set, only when the
        // selection actually changes; if WebP was already selected, no callback fires.
        this.group.check(R.id.rb_webp);
        CompressBean compressBean2 = this.bean;
        // Quality becomes a 0-100 share of QUALITY_MAX for the seek bar: 95 / 100 * 100 gives
        // progress 95.
        int quality = (int) (((compressBean2.getQuality() * 1.0f) / compressBean2.QUALITY_MAX) * 100.0f);
        this.seekBar.setProgress(quality);
        this.owner.loadPreview(this.bean, this.holder);
    }
}
