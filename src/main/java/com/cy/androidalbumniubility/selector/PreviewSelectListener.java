/*
 * Check-box listener for the preview screen. A check is tested against the callback's max count
 * and size limits. An accepted change toggles the view_shade overlay, adds or removes the item in
 * AlbumCache.selectedItems by path, and dispatches an IndexSelection through SingleInstanceRouter
 * so the grid fragment registered under the same key mirrors it. Every path that is not rejected
 * ends by rewriting the confirm label with the cached item count and posting KEY_SELECT.
 */
package com.cy.androidalbumniubility.selector;

import org.greenrobot.eventbus.EventBus;
import message.MessageEvent;
import app.album.model.IndexSelection;
import app.album.picker.AlbumCache;
import app.album.picker.SelectorManager;
import app.album.picker.ThumbnailCallback;

import com.cy.androidalbumniubility.R;
import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.cy.androidview.selectorview.ImageViewSelector;
import com.cy.router.base.SingleInstanceRouter;
import com.cy.router.utils.FileUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;

import java.io.File;

/**
 * 预览选择监听器
 */
public final class PreviewSelectListener implements ImageViewSelector.OnCheckedChangeListener {
    public final PreviewAdapter adapter;
    public final ImageVideoItem imageItem;
    public final ImageViewSelector selector;
    public final BaseViewHolder holder;
    public final int position;

    public PreviewSelectListener(PreviewAdapter adapter, ImageVideoItem imageItem, ImageViewSelector selector, BaseViewHolder holder, int position) {
        this.adapter = adapter;
        this.imageItem = imageItem;
        this.selector = selector;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(ImageViewSelector selectorView, boolean checked) {
        if (checked) {
            ThumbnailCallback callback = SelectorManager.SingletonHolder.instance.callback;
            if (callback != null) {
                AlbumCache con = AlbumCache.SingletonHolder.instance;
                // An already selected path passes the count check. For example, with a maximum of
                // 2 and paths A and B selected, checking C is rejected but re-checking A is not.
                if (callback.getMaxSelectCount() == con.selectedItems.size() && !con.selectedItems.containsKey(imageItem.path)) {//选择的个数达到最大数量时提示
                    this.selector.setChecked(false);
                    String tipFormat = adapter.activity.getResources().getString(R.string.toast_max_pic_select);
                    adapter.activity.showToast(tipFormat + callback.getMaxSelectCount());
                    return;
                } else if (new File(imageItem.path).length() > Long.MAX_VALUE) {//文件大小大于最大限制时提示
                    this.selector.setChecked(false);
                    String tipFormat = adapter.activity.getResources().getString(R.string.limit_length_max);
                    adapter.activity.showToast(tipFormat + FileUtils.formatFileSize(Long.MAX_VALUE));
                    return;
                } else if (con.getTotalSize() > Long.MAX_VALUE) {//所选总文件大小大于最大限制时提示
                    this.selector.setChecked(false);
                    adapter.activity.showToast(adapter.activity.getResources().getString(R.string.all_length_exceed));
                    return;
                }
            }

            // The shade is shown before the cache and router updates, so the overlay matches the
            // new state even if a later step closes the screen.
            holder.setVisible(R.id.view_shade);
            AlbumCache.SingletonHolder.instance.selectedItems.put(imageItem.path, imageItem);
            // The grid fragment uses position as an index into its own list and ignores it when it
            // is out of range, so it must match the item's grid index.
            SingleInstanceRouter.InstanceHolder.instance.dispatch(new IndexSelection(position, true), "dfdg-345-dfh04-6df0b-4");
            // In single-pick mode the preview closes after the first accepted check. Execution
            // still continues to the label update and the event post.
            if (callback != null && callback.getMaxSelectCount() == 1) {//最大选择数量为1时
                adapter.activity.finish();
            }
        } else {
            holder.setGone(R.id.view_shade);
            AlbumCache.SingletonHolder.instance.selectedItems.remove(imageItem.path);
            SingleInstanceRouter.InstanceHolder.instance.dispatch(new IndexSelection(position, false), "dfdg-345-dfh04-6df0b-4");
        }

        String tipFormat = adapter.activity.getResources().getString(com.cy.router.R.string.confirm);
        int count = AlbumCache.SingletonHolder.instance.getItems().size();
        // The label is the confirm text plus the count in brackets, e.g. "(3)" when getItems()
        // returns three items.
        adapter.activity.confirmTv.setText(tipFormat + "(" + count + ")");
        EventBus.getDefault().post(new MessageEvent<>("KEY_SELECT", 0));
    }


}
