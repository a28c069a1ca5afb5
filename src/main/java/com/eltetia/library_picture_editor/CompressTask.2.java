package com.eltetia.library_picture_editor;

import android.graphics.Bitmap;

import com.cy.router.utils.BitmapUtils;
import com.cy.router.utils.ThreadUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.eltetia.library_picture_editor.bean.CompressBean;

/**
 * Decodes one picture off the main thread and shows its size after compression in that picture's
 * list row.
 */
public final class CompressTask extends ThreadUtils.BackgroundTask {
    public final BaseViewHolder holder;
    /**
     * CompressBean
     */
    public final CompressBean bean;
    public final TransFormatActivity.FormatAdapter owner;
    private Bitmap bitmap;

    public CompressTask(
            BaseViewHolder holder,
            TransFormatActivity.FormatAdapter formatAdapter,
            CompressBean bean
    ) {
        this.owner = formatAdapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public final Object doInBackground() {
        CompressBean compressBean = this.bean;
        // The decoded bitmap is kept so onPostExecute can read its width and height.
        Bitmap bitmap = BitmapUtils.decodeFile(compressBean.getPath());
        this.bitmap = bitmap;
        return BitmapUtils.getCompressedSize(bitmap, compressBean.getCompressFormat(), compressBean.getQuality());
    }

    @Override
    public final void onPostExecute(Object o) {
        String path = (String) o;
        Bitmap bitmap = this.bitmap;
        BaseViewHolder holder = this.holder;
        int tvCompressAfter = R.id.tv_compress_after;
        TransFormatActivity.FormatAdapter formatAdapter = this.owner;
        // Row text is the result label, then width x height, then the size returned by
        // doInBackground.
        String text = formatAdapter.activity.getString(R.string.compress_result) + ":" + bitmap.getWidth() + "x" + bitmap.getHeight() + "     " + path;
        BaseViewHolder baseViewHolder = holder;
        baseViewHolder.setText2(tvCompressAfter, text);
        // Recycled only after its dimensions have been read for the text above.
        this.bitmap.recycle();
    }
}
