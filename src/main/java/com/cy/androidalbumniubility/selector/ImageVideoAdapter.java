/*
 * Drag-select grid adapter for the image and video fragment. Each bind installs a new
 * ImageSelectListener holding that row's position and holder, restores the check and mask, and
 * then loads the picture. GIF files go through a background task, .webp files through ImageLoader,
 * and all other files through SelectorManager thumbnails. onSelectionUpdate caches the current
 * list under the folder path and opens the preview screen at the chosen position.
 */
package com.cy.androidalbumniubility.selector;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.album.picker.AlbumCache;
import app.album.picker.SelectorManager;

import com.cy.androidalbumniubility.R;
import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.cy.androidview.selectorview.ImageViewSelector;
import com.cy.router.utils.ImageLoader;
import com.cy.router.utils.GifLoadTask;
import com.cy.router.utils.ThreadUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.DragSelectorAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片视频适配器
 */
public final class ImageVideoAdapter extends DragSelectorAdapter {
    public final SelectorImageVideoFragment fragment;

    public ImageVideoAdapter(SelectorImageVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemLayoutId(int position, Object item) {
        return R.layout.item_album_item;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Content equality uses ImageVideoItem.equals, while identity below compares only the
        // path. A changed item at the same path is therefore treated as updated, not as a new row.
        return ((ImageVideoItem) oldItem).equals((ImageVideoItem) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object item1, Object item2) {
        ImageVideoItem imageItem1 = (ImageVideoItem) item1;
        ImageVideoItem imageItem2 = (ImageVideoItem) item2;
        return imageItem1.path.equals(imageItem2.path);
    }

    @Override
    public void onBindSelected(@NonNull BaseViewHolder holder, int position, Object item, boolean selected, @NonNull List payloads) {
        ImageVideoItem imageItem = (ImageVideoItem) item;
        {
            ImageViewSelector selector = (ImageViewSelector) holder.findView(R.id.iv_check);
            // A fresh listener on every bind keeps the captured position, holder and item matched
            // to the row now shown after recycling.
            selector.setOnCheckedChangeListener(new ImageSelectListener(this, position, selector, holder, imageItem));
            selector.setChecked(selected);
            holder.findView(R.id.view_mask).setVisibility(selected ? View.VISIBLE : View.GONE);
            // A NOTIFY_STATE_DRAG_SELECT payload means only selection changed, so the image reload
            // below is skipped. The fragment uses the same payload when it rebinds a row by hand.
            if (!payloads.isEmpty() && "NOTIFY_STATE_DRAG_SELECT".equals(payloads.get(0))) {
                return;
            }


        }
        // The placeholder shows until a load finishes. The path is passed here, and
        // ThumbnailBitmapCallback passes the same path when it sets the bitmap.
        holder.setImageResourceWithTag(R.id.iv, R.drawable.default_pic, imageItem.path);
        // Extension checks are case-sensitive, so a name ending in .GIF takes the thumbnail
        // branch.
        if (imageItem.path.endsWith(".gif")){//gif
            ImageView imageView = (ImageView) holder.findView(R.id.iv);
            ThreadUtils.ExecutorHolder.instance.execute(new GifLoadTask(imageView, imageItem.path));
        }else if(imageItem.path.endsWith(".webp")){
            ImageLoader.loadImage(fragment.activity, imageItem.path, R.drawable.default_pic, (ImageView) holder.findView(R.id.iv));
        }else {
            SelectorManager.requestThumbnail(fragment.activity, imageItem.isVideo, imageItem.id, new ThumbnailBitmapCallback(holder, imageItem));
        }
        // The play icon shows on videos only.
        if (imageItem.isVideo) {
            holder.setVisible(R.id.iv_play);
        } else {
            holder.setGone(R.id.iv_play);
        }
    }

    @Override
    public void onSelectionUpdate(int position, Object item) {
        // A copy of the list is stored under folderPath so the preview activity can read the same
        // items; later edits to list do not change the copy.
        AlbumCache.SingletonHolder.instance.itemsByPath.put(fragment.folderPath, new ArrayList<>(list));
        fragment.startActivity(
                fragment.newIntent(SelectorImageVideoPreviewActivity.class)
                        .putExtra("INTENT_KEY_PIC_POSITION_SELECTED", position)
                        .putExtra("INTENT_KEY_FOLEDER_PATH", fragment.folderPath)
        );
    }


}
