/*
 * Handles a grid cell's check box for images and videos. A check is first tested against the
 * adapter's maxSelected and, when a picker callback exists, against size limits; a rejection
 * unchecks the box, hides the mask, toasts and returns. An accepted change updates the mask, the
 * adapter's position-based selection and the path-keyed AlbumCache albums map, then posts
 * KEY_SELECT. In single-pick mode the activity is marked confirmed and the items are delivered at
 * once.
 */
package com.cy.androidalbumniubility.selector;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
import message.MessageEvent;
import app.album.picker.AlbumCache;
import app.album.picker.SelectorManager;
import app.album.picker.ThumbnailCallback;

import com.cy.androidalbumniubility.R;
import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.cy.androidview.selectorview.ImageViewSelector;
import com.cy.router.base.BaseFragment;
import com.cy.router.utils.FileUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;

import java.io.File;

/**
 * 图片选中监听器
 */
public final class ImageSelectListener implements ImageViewSelector.OnCheckedChangeListener {
    public final ImageVideoAdapter imageAdapter;
    public final int position;
    public final ImageViewSelector selector;
    public final BaseViewHolder holder;
    public final ImageVideoItem imageItem;

    public ImageSelectListener(ImageVideoAdapter imageAdapter, int position, ImageViewSelector selector, BaseViewHolder holder, ImageVideoItem imageItem) {
        this.imageAdapter = imageAdapter;
        this.position = position;
        this.selector = selector;
        this.holder = holder;
        this.imageItem = imageItem;
    }

    @Override
    public void onCheckedChanged(ImageViewSelector selectorView, boolean checked) {
        if (checked) {
            // A position that is already selected passes the count check. For example, with
            // maxSelected 3 and three cells selected, only a fourth position is rejected.
            if (imageAdapter.selection.selected.size() == imageAdapter.maxSelected && !imageAdapter.selection.isSelected(position)) {
                this.selector.setChecked(false);
                holder.setGone(R.id.view_mask);
                BaseFragment fragment = imageAdapter.fragment;
                fragment.showToast(fragment.getResources().getString(R.string.toast_max_pic_select) + imageAdapter.maxSelected);
                return;
            } else if (SelectorManager.SingletonHolder.instance.callback != null) {
                if (new File(imageItem.path).length() > Long.MAX_VALUE) {
                    this.selector.setChecked(false);
                    holder.setGone(R.id.view_mask);
                    BaseFragment fragment = imageAdapter.fragment;
                    fragment.showToast(fragment.getResources().getString(R.string.limit_length_max) + FileUtils.formatFileSize(Long.MAX_VALUE));
                    return;
                } else if (AlbumCache.SingletonHolder.instance.getTotalSize() > Long.MAX_VALUE) {
                    this.selector.setChecked(false);
                    holder.setGone(R.id.view_mask);
                    BaseFragment fragment = imageAdapter.fragment;
                    fragment.showToast(fragment.getResources().getString(R.string.all_length_exceed));
                    return;
                }
            }
        }
        // Mask visibility follows checked, matching what onBindSelected shows when the row is
        // rebound.
        holder.findView(R.id.view_mask).setVisibility(checked ? View.VISIBLE : View.GONE);
        // The adapter tracks selection by position while the cache is keyed by path. Both are
        // updated here so the grid and the result list agree.
        imageAdapter.setSelected(position, checked);
        AlbumCache con = AlbumCache.SingletonHolder.instance;
        if (checked) {//选中
            con.albums.put(imageItem.path, imageItem);
            ThumbnailCallback callback = SelectorManager.SingletonHolder.instance.callback;
            if (callback != null && callback.getMaxSelectCount() == 1) {//最大选择数量为1时

                BaseFragment fragment = this.imageAdapter.fragment;
                ((SelectorActivity) fragment.activity).confirmed = true;
                callback.onItemsLoaded(con.getItems());
                if (callback.supportsEditing()) {
                    // The activity finishes only when editing is supported. There is no return, so
                    // the KEY_SELECT event below is still posted.
                    fragment.activity.finish();
                }
            }
        } else {//取消选中
            con.albums.remove(imageItem.path);
        }
        EventBus.getDefault().post(new MessageEvent<>("KEY_SELECT", 0));
    }


}
