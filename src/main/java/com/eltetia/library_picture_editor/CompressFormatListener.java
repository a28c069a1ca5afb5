/*
 * Keeps a compress row's output format in step with its radio group. Each choice sets both the
 * file extension and the Bitmap.CompressFormat on the bean, then the adapter recompresses that
 * row.
 */
package com.eltetia.library_picture_editor;

import android.graphics.Bitmap;
import android.widget.RadioGroup;

import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.eltetia.library_picture_editor.bean.CompressBean;

public final class CompressFormatListener implements RadioGroup.OnCheckedChangeListener {
    public final CompressAdapter owner;
    public final BaseViewHolder holder;
    public final CompressBean bean;

    public CompressFormatListener(BaseViewHolder holder, CompressAdapter owner, CompressBean bean) {
        this.owner = owner;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_png) {
            // PNG is lossless and ignores the quality value, so the quality controls are hidden.
            holder.setGone(R.id.layout_pic_quality);
            bean.setPicType(".png");
            bean.setCompressFormat(Bitmap.CompressFormat.PNG);
        } else {
            holder.setVisible(R.id.layout_pic_quality);
            if (checkedId == R.id.rb_webp) {
                bean.setPicType(".webp");
                bean.setCompressFormat(Bitmap.CompressFormat.WEBP);
            } else {
                bean.setPicType(".jpg");
                bean.setCompressFormat(Bitmap.CompressFormat.JPEG);
            }
        }
        owner.compressAsync(bean, holder);
    }
}
