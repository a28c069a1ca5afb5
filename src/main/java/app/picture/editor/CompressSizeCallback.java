/*
 * Receives the rendered image size and shows it as the size before compression. It derives the
 * smallest allowed scale, sets the size seek bar to full size and refreshes the preview.
 */
package app.picture.editor;

import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.dialog.DialogCompress;

public final class CompressSizeCallback implements EglRendererPic.SizeCallback {
    public final DialogCompress dialog;
    public final ComponentActivity activity;

    public CompressSizeCallback(DialogCompress dialog, ComponentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onSizeReady(int width, int height) {
        //显示压缩前图片尺寸
        dialog.maxWidth = width;
        dialog.maxHeight = height;
        TextView tv_compress_before = (TextView) dialog.findViewById(R.id.tv_compress_before);
        tv_compress_before.setText(activity.getResources().getString(R.string.compress_before) +
                ":" + dialog.maxWidth + "x" + dialog.maxHeight);
        // sqrt(1 / (width * height)) shrinks the image to about one pixel of area, and the value
        // is capped at 1. A 100x100 image gives 0.01, and 100 * 0.01 = 1 pixel per side.
        dialog.compressRatio = (float) Math.min(1, Math.sqrt(1 / (float) (width * height)));
        // In the size listener, progress 100 corresponds to scale 1.
        dialog.pxSeekBar.setProgress(100);
        DialogCompress.updatePreview(dialog);
    }
}
