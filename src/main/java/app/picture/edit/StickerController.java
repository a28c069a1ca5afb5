/*
 * Keeps the toolbar icons and the watermark stickers in step with editor state. refreshUndoState
 * shows the white undo icon only when undoStack holds at least two snapshots, and the white redo
 * icon whenever redoStack is non-empty; otherwise each icon is gray. updateSticker replaces,
 * removes or appends a sticker, and adjustSticker nudges an existing one by a fixed step. Both
 * change text_adapter first and stickerView second at the same position, so the two lists must
 * stay the same length and order.
 */
package app.picture.edit;

import androidx.annotation.Nullable;

import sticker.StickerRenderer;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;

/**
 * 刷新撤销/重做按钮状态，并增删、移动水印贴纸。
 */
public final class StickerController {
    /**
     * editor is cast to EditorController at every use. Any other type fails with
     * ClassCastException.
     */
    public final Object editor; // 实际为 EditorController

    public StickerController(Object hbarImageView) {
        editor = hbarImageView;
    }

    /**
     * 刷新撤销/重做按钮状态。
     */
    public void refreshUndoState() {
        ((EditorController) editor).
                iv_chexiao.setImageResource(((EditorController) editor).history.undoStack.size() <= 1 ? R.drawable.chexiao_gray_959595 : R.drawable.chexiao_white_d9d9d9);
        ((EditorController) editor).
                iv_fanchexiao.setImageResource(((EditorController) editor).history.redoStack.isEmpty() ? R.drawable.fanchexiao_gray_959595 : R.drawable.fanchexiao_white_d9d9d9);

    }

    /**
     * A position inside the adapter list edits in place: null removes the sticker from both lists,
     * and a bean replaces its text and sticker. Any other position with a bean appends a new
     * sticker, and an out-of-range position with null does nothing.
     */
    public void updateSticker(int position, @Nullable StickerRenderer stickItemBean) {
        if (position >= 0 && position < ((EditorController) editor).text_adapter.list.size()) {
            if (stickItemBean == null) {
                ((EditorController) editor).text_adapter.removeItem(position);
                ((EditorController) editor).stickerView.removeSticker(position);
            } else {
                ((EditorController) editor).text_adapter.list.set(position, stickItemBean.text);
                ((EditorController) editor).text_adapter.notifyItemChanged(position);
                // ratio is the sticker's height divided by the sticker view's height.
                float ratio = stickItemBean.getHeight() / ((EditorController) editor).stickerView.getHeight();
                // ratioY is capped at 1 - ratio × scale / 2: ratio 0.1 and scale 2 give 0.9, so a
                // ratioY of 0.95 becomes 0.9 while 0.5 is kept.
                float maxRatioY = 1.0f - ratio * stickItemBean.scale * 0.5f;
                stickItemBean.setRatioY(Math.min(maxRatioY, stickItemBean.ratioY));
                ((EditorController) editor).stickerView.stickers.set(position, stickItemBean);
                ((EditorController) editor).stickerView.invalidate();
            }
        } else if (stickItemBean != null) {
            ((EditorController) editor).text_adapter.addItem(stickItemBean.text);
            // A new sticker is centered horizontally and placed at the lowest allowed ratioY;
            // ratio 0.1 and scale 1 give 0.95.
            WatermarkStickerView stickerView = ((EditorController) editor).stickerView;
            float centerX = 0.5f;
            stickItemBean.setRatioX(centerX);
            float ratio0 = stickItemBean.getHeight() / ((EditorController) editor).stickerView.getHeight();
            float ratioY0 = 1.0f - ratio0 * stickItemBean.scale * 0.5f;
            stickItemBean.setRatioY(ratioY0);
            stickerView.stickers.add(stickItemBean);
            stickerView.invalidate();
        }
    }

    /**
     * For an existing sticker, type 0 to 3 moves it left, right, up or down by 0.05 in ratio
     * units; any other type only refreshes the text and redraws. The result is not capped, so
     * ratioX 0.02 nudged left becomes -0.03.
     */
    public void adjustSticker(int position, @Nullable StickerRenderer stickItemBean, int type) {
        // An out-of-range position returns at once, so this method never adds a sticker.
        if (position < 0 || position >= ((EditorController) editor).text_adapter.list.size()) {
            return;
        }
        if (stickItemBean == null) {
            ((EditorController) editor).text_adapter.removeItem(position);
            ((EditorController) editor).stickerView.removeSticker(position);
        } else {
            ((EditorController) editor).text_adapter.list.set(position, stickItemBean.text);
            ((EditorController) editor).text_adapter.notifyItemChanged(position);
            switch (type) {
                case 0:
                    float ratioX = stickItemBean.ratioX;
                    float leftX = ratioX - 0.05f;
                    stickItemBean.setRatioX(leftX);
                    break;
                case 1:
                    float ratioX_1 = stickItemBean.ratioX;
                    float rightX = ratioX_1 + 0.05f;
                    stickItemBean.setRatioX(rightX);
                    break;
                case 2:
                    float ratioY = stickItemBean.ratioY;
                    float upY = ratioY - 0.05f;
                    stickItemBean.setRatioY(upY);
                    break;
                case 3:
                    float ratioY_1 = stickItemBean.ratioY;
                    float downY = ratioY_1 + 0.05f;
                    stickItemBean.setRatioY(downY);
                    break;
            }
            ((EditorController) editor).stickerView.stickers.set(position, stickItemBean);
            ((EditorController) editor).stickerView.invalidate();
        }
    }
}
