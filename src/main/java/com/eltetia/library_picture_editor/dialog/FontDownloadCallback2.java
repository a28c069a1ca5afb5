/*
 * Receives download events for one font row and keeps that row's progress bar and downloaded
 * marker in step with them. When a download finishes, the code checks two things: that the row is
 * still the adapter's selected position, and that its tab is the page the view pager shows. If
 * both hold, it writes the tab name, font URL and local file path into the shared
 * FilterModels.stickerText. It then updates the sticker view, the dialog's typeface display and
 * the change listener, in that order. If the selection has moved on, the bar is hidden and the
 * font is left unchanged.
 */
package com.eltetia.library_picture_editor.dialog;

import android.view.View;

import com.cy.androidview.progress.VCutProgressView;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FontListBean;

import java.io.File;

import download.FontDownloader;
import model.FilterModels;

public final class FontDownloadCallback2 extends FontDownloader.Callback
{
    /**
     * The adapter whose selectedPosition and tabIndex decide, at completion time, whether this
     * download still applies.
     */
    public final FontItemAdapter fontAdapter;
    public final VCutProgressView         progressView;
    public final BaseViewHolder holder;

    /**
     * Row index captured when the download began; it is compared with the adapter's selection only
     * when the file arrives.
     */
    public final int              position;
    public final FontListBean.DataBean fontItem;

    public FontDownloadCallback2( FontItemAdapter fontItemAdapter, VCutProgressView progressView,
                                  BaseViewHolder holder, int position, FontListBean.DataBean fontItem )
    {
        this.fontAdapter = fontItemAdapter;
        this.progressView = progressView;
        this.holder = holder;
        this.position = position;
        this.fontItem = fontItem;
    }

    /**
     * On failure the download marker stays hidden and the bar resets to 0 and hides, so the row
     * looks not downloaded.
     */
    @Override public final void onError( String error )
    {
        holder.setGone( R.id.iv_download );

        progressView.setProgress( 0 );
        progressView.setVisibility( View.GONE );
    }

    @Override public final void onProgress( int total, float percent )
    {
        progressView.setVisibility( View.VISIBLE );
        // percent is treated as a fraction: 0.42 becomes 42 on the bar.
        progressView.setProgress( ( int )( percent * 100 ) );
    }

    @Override public final void onStart()
    {
    }

    @Override public final void onComplete( File file )
    {
        holder.setVisible( R.id.iv_download );
        // The row may have been deselected while the file was downloading, so the selection is
        // read now, not when the download started.
        if( position == fontAdapter.selectedPosition )
        {
            progressView.setVisibility( View.VISIBLE );
            progressView.setProgress( 100 );
            // 字体分类被选中，设置字体
            int category = fontAdapter.owner.viewPager.getCurrentItem();
            // Only the tab on screen writes the font, so a download finishing in another tab's
            // adapter leaves the sticker font alone.
            if( fontAdapter.tabIndex == category )
            {
                // 给文字数据的字体赋值
                FilterModels.stickerText.font_category = fontAdapter.tab.getName();
                FilterModels.stickerText.font_url = fontItem.getFont().getUrl();
                // pathFont holds the absolute path of the downloaded file, which setTypeface then
                // reads together with the current typeface style.
                FilterModels.stickerText.pathFont = file.getAbsolutePath();
                if( fontAdapter.owner.dialog.stickerView != null )
                {
                    fontAdapter.owner.dialog.stickerView.setTypeface(FilterModels.stickerText.placeBean.typeface_style, FilterModels.stickerText.pathFont);
                }
                fontAdapter.owner.dialog.updateTypeface();
                if( fontAdapter.owner.dialog.changeListener != null )
                {
                    fontAdapter.owner.dialog.changeListener.updateSticker( fontAdapter.owner.dialog.position,
                            fontAdapter.owner.dialog.stickerView );
                }
            }
        }
        else
        {
            progressView.setVisibility( View.GONE );
        }
    }
}
