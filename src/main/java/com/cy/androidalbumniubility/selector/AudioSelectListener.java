/*
 * Handles an audio row's check box. On a check it applies the selection limits, and either
 * unchecks the box with a toast or stores the item in the shared AlbumCache albums map, keyed by
 * path. On an uncheck it removes that key. In single-pick mode the cached items go straight to
 * onItemsLoaded and the method returns early. Every other path ends by posting a KEY_SELECT
 * MessageEvent on the EventBus.
 */
package com.cy.androidalbumniubility.selector;

import org.greenrobot.eventbus.EventBus;
import message.MessageEvent;
import app.album.model.AudioMediaItem;
import app.album.picker.AlbumCache;
import app.album.picker.SelectorManager;
import app.album.picker.ThumbnailCallback;

import com.cy.androidalbumniubility.R;
import com.cy.androidview.selectorview.ImageViewSelector;
import com.cy.router.utils.FileUtils;

import java.io.File;

/**
 * 音频选中监听器
 */
public final class AudioSelectListener implements ImageViewSelector.OnCheckedChangeListener {
    public final AudioAdapter audioAdapter;
    public final AudioMediaItem audioItem;
    public final ImageViewSelector audioSelector;

    public AudioSelectListener(AudioAdapter audioAdapter, AudioMediaItem audioItem, ImageViewSelector audioSelector) {
        this.audioAdapter = audioAdapter;
        this.audioItem = audioItem;
        this.audioSelector = audioSelector;
    }

    @Override
    public void onCheckedChanged(ImageViewSelector selectorView, boolean checked) {
        // The item's flag takes the new state before any limit check runs. The rejection branches
        // below reset the view but not this flag.
        audioItem.checked = checked;
        if (checked) {//选中
            // With no picker callback, no limit is checked and nothing is added to the cache, but
            // the KEY_SELECT event at the end is still posted.
            ThumbnailCallback callback = SelectorManager.SingletonHolder.instance.callback;
            if (callback != null) {
                AlbumCache con = AlbumCache.SingletonHolder.instance;
                // The limit is reached when the cache count equals getMaxSelectCount(). Unlike the
                // preview, an already selected path is not exempt.
                if (callback.getMaxSelectCount() == con.albums.size()) {//选择的个数达到最大数量时提示
                    audioSelector.setChecked(false);
                    String tipFormat = audioAdapter.fragment.getResources().getString(R.string.toast_max_pic_select);
                    // The toast appends the limit to the string, e.g. the tip text followed by 5
                    // when getMaxSelectCount() returns 5.
                    audioAdapter.fragment.showToast(tipFormat + callback.getMaxSelectCount());
                } else if (new File(audioItem.path).length() > Long.MAX_VALUE) {//文件大小大于最大限制时提示
                    audioSelector.setChecked(false);
                    String tipFormat = audioAdapter.fragment.getResources().getString(R.string.limit_length_max);
                    audioAdapter.fragment.showToast(tipFormat + FileUtils.formatFileSize(Long.MAX_VALUE));
                } else if (con.getTotalSize() > Long.MAX_VALUE) {//所选总文件大小大于最大限制时提示
                    audioSelector.setChecked(false);
                    audioAdapter.fragment.showToast(audioAdapter.fragment.getResources().getString(R.string.all_length_exceed));
                } else {
                    con.albums.put(audioItem.path, audioItem);
                    // Single pick: the one cached item is delivered at once, the selector is reset
                    // so the row shows unchecked, and the return skips the KEY_SELECT post.
                    if (callback.getMaxSelectCount() == 1) {//最大选择数量为1时
                        callback.onItemsLoaded(con.getItems());
                        selectorView.setChecked(false);
                        // The activity is closed only when the callback reports editing support;
                        // otherwise the screen stays open.
                        if (callback.supportsEditing()) {
                            audioAdapter.fragment.activity.finish();
                        }
                        return;
                    }
                }
            }
        } else {//取消选中
            AlbumCache.SingletonHolder.instance.albums.remove(audioItem.path);
        }
        // Subscribers of KEY_SELECT refresh from AlbumCache after every accepted check or uncheck.
        EventBus.getDefault().post(new MessageEvent<>("KEY_SELECT", 0));
    }


}
