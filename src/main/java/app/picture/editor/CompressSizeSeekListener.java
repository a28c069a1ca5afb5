/*
 * Turns the quality seek bar position into the dialog's compression quality while the user drags,
 * shows the raw progress, and refreshes the preview when the touch ends.
 */
package app.picture.editor;

import math.MathUtils;

import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_picture_editor.dialog.DialogCompress;

/**
 * 处理DialogCompress质量选择相关逻辑
 */
public final class CompressSizeSeekListener extends SeekBarSimple.OnSeekBarChangeListener {
    public final DialogCompress dialog;

    public CompressSizeSeekListener(DialogCompress dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(int progress) {
        // The stored quality differs from the progress shown: it is progress * 100 passed through
        // MathUtils.mapRange and truncated to int.
        dialog.quality = (int) MathUtils.mapRange(progress * 100, 1.0F, 100.0F, 0.0F);
        dialog.qualityText.setText(String.valueOf(progress));
    }
    @Override
    public void onStopTrackingTouch(int progress) {
        DialogCompress.updatePreview(dialog);
    }
}
