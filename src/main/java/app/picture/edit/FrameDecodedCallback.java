/*
 * Bitmap callback for one frame page. It always stores the decoded bitmap and its size on the
 * frame bean. Only when the outer pager, the frame tab pager and this adapter's pager all still
 * show this frame does it make the frame active, write its cached params into filterParams at keys
 * 5, 4, turn the switch on and push the state.
 */
package app.picture.edit;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import model.FilterModels;
import com.cy.router.utils.ImageLoader;
import com.eltetia.library_picture_editor.bean.PFrameListBean;

/**
 * 相框位图加载完成回调：记录位图和尺寸，若仍是当前选中的相框则应用其参数。
 */
public final class FrameDecodedCallback implements ImageLoader.BitmapCallback {
    public final FrameTabAdapter owner;
    public final int index;
    public final PFrameListBean.DataBean frame;

    public FrameDecodedCallback(FrameTabAdapter vp, PFrameListBean.DataBean dataBean, int i) {
        owner = vp;
        frame = dataBean;
        index = i;
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onLoaded(@NonNull Bitmap bitmap) {
        frame.setBitmap(bitmap);
        frame.setWidth(bitmap.getWidth());
        frame.setHeight(bitmap.getHeight());
        // A load can finish after the user has moved on. Any mismatch in these three checks keeps
        // the bitmap on the bean but applies nothing.
        if (owner.owner.outer.viewPager.getCurrentItem() != owner.owner.pageIndex) {
            return;
        }
        if (owner.owner.tabPager.getCurrentItem() != owner.tabIndex) {
            return;
        }
        if (owner.viewPager.getCurrentItem() != index) {
            return;
        }
        FilterModels.activeFrame = frame;
        // The params come from bindPage for this index; for a page that was never bound,
        // SparseArray.get returns null.
        owner.owner.outer.filterParams.putParams(owner.owner.outer.gson, 5, 4, owner.paramsCache.get(index), frame.isVip());
        owner.owner.switchButton.setChecked(true);
        owner.owner.outer.pushState(true);
    }
}
