package com.eltetia.library_picture_editor;

import android.graphics.Bitmap;

import com.cy.router.utils.BitmapUtils;
import com.cy.router.utils.ThreadUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.eltetia.library_picture_editor.bean.CompressBean;

public final class CompressTask extends ThreadUtils.BackgroundTask {
    public final CompressAdapter adapter;
    public Bitmap srcBitmap, dstBitmap;
    public final CompressBean bean;
    public final BaseViewHolder holder;

    public CompressTask(BaseViewHolder holder, CompressAdapter adapter, CompressBean bean) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public Object doInBackground() {
        srcBitmap = BitmapUtils.decodeFile(bean.getPath());
        dstBitmap = BitmapUtils.scaleBitmap(srcBitmap, bean.getScale());

        return BitmapUtils.getCompressedSize(dstBitmap, bean.getCompressFormat(), bean.getQuality());
    }

    @Override
    public void onPostExecute(Object o) {
        String compressSize = (String) o;
        int viewId = R.id.tv_compress_after;
        String text = adapter.activity.getString(R.string.compress_result) + ":" + dstBitmap.getWidth() + "" + dstBitmap.getHeight() + "     " + compressSize;
        holder.setText2(viewId, text);
        dstBitmap.recycle();
        srcBitmap.recycle();
    }
}
