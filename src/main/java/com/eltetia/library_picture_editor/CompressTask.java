/*
 * Estimates one row's compressed size off the main thread. doInBackground decodes the file, scales
 * it by the row's scale and returns BitmapUtils.getCompressedSize for the row's format and
 * quality. onPostExecute then writes the scaled size and that value into the row's after-compress
 * text and recycles both bitmaps.
 */
package com.eltetia.library_picture_editor;

import android.content.Context;
import android.graphics.Bitmap;

import com.cy.router.utils.BitmapUtils;
import com.cy.router.utils.ThreadUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.eltetia.library_picture_editor.bean.CompressBean;

public final class CompressTask extends ThreadUtils.BackgroundTask {
    public final BaseViewHolder holder;
    /**
     * CompressBean
     */
    public final CompressBean bean;
    public final Context context;
    private Bitmap bitmap;
    public Bitmap srcBitmap;

    public CompressTask(
            BaseViewHolder holder,
            Context context,
            CompressBean bean
    ) {
        this.context = context;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public final Object doInBackground() {
        CompressBean compressBean = this.bean;
        // The decoded bitmap, scaled as the row's pixel bar says (conversion rows keep scale 1), is
        // kept so onPostExecute can read its width and height.
        srcBitmap = BitmapUtils.decodeFile(compressBean.getPath());
        // When the file cannot be decoded, the scaled bitmap stays null, so onPostExecute writes
        // nothing.
        if (srcBitmap == null) return null;
        Bitmap bitmap = BitmapUtils.scaleBitmap(srcBitmap, compressBean.getScale());
        this.bitmap = bitmap;
        return BitmapUtils.getCompressedSize(bitmap, compressBean.getCompressFormat(), compressBean.getQuality());
    }

    @Override
    public final void onPostExecute(Object o) {
        if (this.bitmap == null) return;
        // The background result is cast to String and shown as is, so getCompressedSize must
        // return text.
        String path = (String) o;
        Bitmap bitmap = this.bitmap;
        BaseViewHolder holder = this.holder;
        int tvCompressAfter = R.id.tv_compress_after;
        // The shown width and height are those of the scaled bitmap, not the original file.
        String text = context.getString(R.string.compress_result) + ":" + bitmap.getWidth() + "x" + bitmap.getHeight() + "     " + path;
        BaseViewHolder baseViewHolder = holder;
        baseViewHolder.setText(tvCompressAfter, text);
        // Both bitmaps are recycled only after their size has been read into the text.
        this.bitmap.recycle();
        srcBitmap.recycle();
    }
}
