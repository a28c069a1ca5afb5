/*
 * Drives drag and swipe on the sticker list. The ItemAnimCallback base is set up for long-press
 * drag and swipe over the sticker adapter, and each gesture is repeated on the editor's sticker
 * view so list positions and sticker indices keep matching. A row picked up for dragging gets a
 * dark fill, and clearView removes it when the gesture ends.
 */
package app.picture.edit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.androidview.shapeview.LinearLayoutShape;
import com.cy.router.R;
import com.cy.rvadapterniubility.adapter.ItemAnimCallback;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;

import shape.ShapeBackground;

/**
 * 贴纸排序/删除拖拽回调 — 支持长按拖拽排序和滑动删除
 *
 * 数据流：拖拽排序 → moveItem + invalidate() 刷新WatermarkStickerView
 *         滑动删除 → stickerView.removeSticker(pos) + adapter.removeItem(pos) → 移除贴纸并刷新列表
 */
public final class ReorderSwipeCallback extends ItemAnimCallback {
    public final EditorPageHost host;

    public ReorderSwipeCallback(EditorPageHost host, StickerTextAdapter stickerTextAdapter) {
        super();
        this.host = host;
        // Both gestures are switched on through base-class fields. adapter is the base field that
        // onSwiped removes rows from.
        this.longPressDrag = true;
        this.swipeEnabled = true;
        this.adapter = stickerTextAdapter;
    }

    @Override
    public void onItemSelected(@Nullable RecyclerView.ViewHolder viewHolder) {
        // The row's root view must be a LinearLayoutShape for this cast to succeed.
        ShapeBackground shapeBackground = ((LinearLayoutShape) viewHolder.itemView).getShapeBackground();
        shapeBackground.setColor(host.activity.getResources().getColor(R.color.gray_252525));
        shapeBackground.refresh();
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        ShapeBackground shapeBackground = ((LinearLayoutShape) viewHolder.itemView).getShapeBackground();
        // Color 0 is fully transparent, which removes the highlight set in onItemSelected. The
        // background must be refreshed before the change shows.
        shapeBackground.setColor(0);
        shapeBackground.refresh();
    }

    /**
     * i is the source position and i2 the target. The move happens only when both fall inside
     * stickers, so the list order and the sticker drawing order stay in step. invalidate redraws
     * the new stacking.
     */
    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int i, @NonNull RecyclerView.ViewHolder viewHolder2, int i2, int i3, int i4) {
        super.onMoved(recyclerView, viewHolder, i, viewHolder2, i2, i3, i4);
        WatermarkStickerView watermarkStickerView = host.editor.stickerView;
        if (i >= 0) {
            if (i < watermarkStickerView.stickers.size() && i2 >= 0 && i2 < watermarkStickerView.stickers.size()) {
                moveItem(watermarkStickerView.stickers, i, i2);
                watermarkStickerView.invalidate();
            }
        } else {
            watermarkStickerView.getClass();
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The binding position is read twice, but nothing between the two reads changes the
        // adapter, so the sticker and the list row at the same index are removed together.
        host.editor.stickerView.removeSticker(viewHolder.getBindingAdapterPosition());
        adapter.removeItem(viewHolder.getBindingAdapterPosition());
    }
}
