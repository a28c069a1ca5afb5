/*
 * Takes the decoded sticker bitmap for one page of an EmoPageAdapter and stores it, with its width
 * and height, on the item. The sticker is applied only if that page is still the one on screen.
 * The check walks three pagers in turn: outer menu page, tab, then item. A bitmap that arrives
 * after the user has swiped away is kept on the item but leaves the edit state alone. When all
 * three match, the params cached for this position are written into the shared filter params, the
 * selection is saved and the state is pushed.
 */
package app.picture.edit;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cy.router.utils.ImageLoader;
import com.eltetia.library_picture_editor.bean.EmoListBean;
import com.eltetia.library_picture_editor.bean.EmoParamsBean;

/**
 * =====CALLBACK=====
 * 表情贴图Bitmap加载完成回调
 */
public final class EmoImageCallback implements ImageLoader.BitmapCallback {

    /**
     * Adapter that created this callback. It supplies the host page, the tab index, the params
     * cache and the item pager.
     */
    public final EmoPageAdapter pageAdapter;
    public final EmoListBean.DataBean dataBean;
    /**
     * Item position in the adapter's pager. It is compared with that pager's current item and used
     * as the key into paramsMap.
     */
    public final int position;

    public EmoImageCallback(EmoPageAdapter pageAdapter, EmoListBean.DataBean dataBean, int position) {
        this.pageAdapter = pageAdapter;
        this.dataBean = dataBean;
        this.position = position;
    }

    @Override
    public final void onLoaded(@NonNull Bitmap bitmap) {
        //保存贴图资源及尺寸
        dataBean.setBitmap(bitmap);
        dataBean.setWidth(bitmap.getWidth());
        dataBean.setHeight(bitmap.getHeight());
        //判断Bitmap对应的pager, tab, item是否被选中，如果选中，启动滤镜渲染
        EditorController.EmoMenuPage host = pageAdapter.host;
        // Loads finish asynchronously, so every pager level is checked again when the bitmap
        // arrives rather than when it was requested.
        if (host.outer.viewPager.getCurrentItem() == host.pageIndex) {
            if (host.tabPager.getCurrentItem() == pageAdapter.tabIndex) {
                if (pageAdapter.viewPager.getCurrentItem() == position) {
                    model.FilterModels.selectedEmo = dataBean;
                    // Can be null when nothing is cached for this position: paramsMap is filled in
                    // bindEmoItem and cleared in onPageRemoved.
                    EmoParamsBean paramsBean = pageAdapter.paramsMap.get(position);
                    host.outer.filterParams.putParams(host.outer.gson,
                            0, 3, paramsBean, dataBean.isVip());
                    //存储当前tab及选中的item
                    host.outer.textResolver.putSelectedTab(host.tabName, pageAdapter.tabBean.getObjectId());
                    host.outer.textResolver.putSelectedItem(host.tabName, dataBean.getName());
                    host.switchButton.setChecked(true);
                    // The seek bars make the same call with true only when a drag ends, and pass
                    // false while it moves.
                    host.outer.pushState(true);
                    //使用贴图自带的文本
                    if (!TextUtils.isEmpty(dataBean.getText())) {
                        host.outer.dialog_text.editText.setText(dataBean.getText());
                    }
                }
            }
        }
    }

    @Override
    public final void onFailed() {
    }
}
