/*
 * Turns the size seek bar position into the dialog's scale while the user drags, and refreshes the
 * preview only when the touch ends.
 */
package app.picture.editor;

import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_picture_editor.dialog.DialogCompress;

/**
 * 处理DialogCompress尺寸选择相关逻辑
 */
public final class CompressScaleSeekListener extends SeekBarSimple.OnSeekBarChangeListener {
    public final DialogCompress dialog;

    public CompressScaleSeekListener(DialogCompress dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(int progress) {
        // The scale is linear, from compressRatio at 0 to 1 at 100: with compressRatio 0.01,
        // progress 50 gives 0.01 + 0.99 * 0.5 = 0.505.
        dialog.scale = dialog.compressRatio
                + (1 - dialog.compressRatio) * progress * 1f / 100;
        dialog.pxText.setText(String.valueOf(progress));
    }
    @Override
    public void onStopTrackingTouch(int progress) {
        DialogCompress.updatePreview(dialog);
    }
}
