/*
 * Maps the chosen format radio button to an output suffix and a Bitmap.CompressFormat on
 * DialogCompress. It shows the quality controls only for lossy formats, then refreshes the
 * preview.
 */
package app.picture.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RadioGroup;

import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.dialog.DialogCompress;

/**
 * 处理DialogCompress格式选择相关逻辑
 */
public final class CompressRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final DialogCompress dialog;

    public CompressRadioListener(DialogCompress dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_png) {
            //png无须设置压缩质量
            dialog.qualityLayout.setVisibility(View.GONE);
            dialog.outputSuffix = ".png";
            dialog.outputFormat = Bitmap.CompressFormat.PNG;
        } else {
            dialog.qualityLayout.setVisibility(View.VISIBLE);
            if (checkedId == R.id.rb_webp) {
                dialog.outputSuffix = ".webp";
                dialog.outputFormat = Bitmap.CompressFormat.WEBP;
            } else {
                dialog.outputSuffix = ".jpg";
                dialog.outputFormat = Bitmap.CompressFormat.JPEG;
            }
        }
        // Refreshed only after the fields are set, so the preview uses the new format.
        DialogCompress.updatePreview(dialog);
    }
}
