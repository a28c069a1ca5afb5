/*
 * Restores one compress row to its defaults of quality 95, full scale and JPEG. It moves the radio
 * group and both sliders to match, then recompresses the row.
 */
package com.eltetia.library_picture_editor;

import android.widget.RadioGroup;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_picture_editor.bean.CompressBean;

import click.ClickAction;

public final class ResetCompressClick extends ClickAction {
    public final CompressAdapter owner;
    public final CompressBean bean;
    public final RadioGroup radioGroup;
    public final SeekBarSimple qualitySeek;
    public final SeekBarSimple pxSeek;
    public final BaseViewHolder holder;

    public ResetCompressClick(CompressAdapter owner, CompressAdapter parent,
              CompressBean bean,
              RadioGroup radioGroup, SeekBarSimple qualitySeek, SeekBarSimple pxSeek,
                       BaseViewHolder holder) {
        super(parent);
        this.owner = owner;
        this.bean = bean;
        this.radioGroup = radioGroup;
        this.qualitySeek = qualitySeek;
        this.pxSeek = pxSeek;
        this.holder = holder;
    }

    @Override
    public void onClick() {
        bean.setQuality(95);
        bean.setScale(1.0f);
        // If the group's checked-change listener is set, this also fires it when the selection
        // changes.
        radioGroup.check(R.id.rb_jpeg);
        // Turns quality back into slider progress: quality 95 gives 0.95 * 100, about 95, and the
        // int cast drops any fraction.
        int q = (int) (bean.getQuality() * 1.0f / 100 * 100f);
        qualitySeek.setProgress(q);
        // 100 is the pixel slider's top end, which matches scale 1.0.
        pxSeek.setProgress(100);
        owner.compressAsync(bean, holder);
    }
}
