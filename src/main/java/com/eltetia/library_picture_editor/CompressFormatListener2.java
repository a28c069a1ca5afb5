/*
 * Applies a format radio choice to one row's CompressBean. PNG hides the row's quality controls,
 * while WebP or any other id (JPEG) shows them. Each branch sets both the file extension and the
 * Bitmap.CompressFormat, and then the row's preview is reloaded through the adapter.
 */
package com.eltetia.library_picture_editor;

import android.graphics.Bitmap;
import android.widget.RadioGroup;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.eltetia.library_picture_editor.bean.CompressBean;

public final class CompressFormatListener2 implements RadioGroup.OnCheckedChangeListener {
    public final BaseViewHolder holder;

    /**
     * CompressBean
     */
    public final CompressBean bean;
    public final FormatAdapter owner;

    public CompressFormatListener2(
            BaseViewHolder baseViewHolder,
            FormatAdapter formatAdapter,
            CompressBean compressBean
    ) {
        this.owner = formatAdapter;
        this.holder = baseViewHolder;
        this.bean = compressBean;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int rbPng = R.id.rb_png;
        BaseViewHolder baseViewHolder = this.holder;
        CompressBean compressBean = this.bean;
        // Android writes PNG losslessly and ignores the quality value, so the slider would have no
        // effect.
        if (checkedId == rbPng) {
            baseViewHolder.setGone(R.id.layout_pic_quality);
            compressBean.setPicType(CompressBean.PIC_TYPE_PNG);
            compressBean.setCompressFormat(Bitmap.CompressFormat.PNG);
        } else {
            baseViewHolder.setVisible(R.id.layout_pic_quality);
            if (checkedId == R.id.rb_webp) {
                compressBean.setPicType(CompressBean.PIC_TYPE_WEBP);
                compressBean.setCompressFormat(Bitmap.CompressFormat.WEBP);
            } else {
                compressBean.setPicType(CompressBean.PIC_TYPE_JPEG);
                compressBean.setCompressFormat(Bitmap.CompressFormat.JPEG);
            }
        }
        // Extension and format are set together so the saved file's name matches its encoding.
        this.owner.loadPreview(compressBean, baseViewHolder);
    }
}
