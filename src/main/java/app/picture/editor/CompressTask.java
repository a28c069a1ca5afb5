/*
 * Background job that measures the compressed size of the scaled bitmap in the dialog's chosen
 * format and quality. When it finishes, it shows the result's dimensions and size and recycles
 * both bitmaps.
 */
package app.picture.editor;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.cy.router.utils.BitmapUtils;
import com.cy.router.utils.ThreadUtils;
import com.eltetia.library_picture_editor.R;

public final class CompressTask extends ThreadUtils.BackgroundTask {
    public final CompressWorkCallback owner;
    public final Bitmap source;
    /**
     * The unscaled bitmap, kept only so it can be recycled once the work is done.
     */
    public final Bitmap result;

    public CompressTask(CompressWorkCallback owner, Bitmap bitmap, Bitmap result) {
        this.owner = owner;
        this.source = bitmap;
        this.result = result;
    }

    @Override
    public Object doInBackground() {
        return BitmapUtils.getCompressedSize(source,
                owner.dialog.outputFormat, owner.dialog.quality);
    }

    @Override
    public void onPostExecute(Object result) {
        // The value returned is the compressed size text, e.g. "1.50KB".
        String path = (String) result;
        // source holds the scaled bitmap, so the dimensions shown are the ones after scaling.
        TextView compressAfterText = owner.dialog.compressAfterText;
        compressAfterText.setText(owner.dialog.activity.getResources().getString(R.string.compress_result)
                + ":" + source.getWidth() + "x"
                + source.getHeight() + "     " + path);
        //压缩完成释放资源
        source.recycle();
        // The field is reached through this because the parameter named result shadows it; after
        // both recycles, neither bitmap may be used again.
        this.result.recycle();
    }
}
