/*
 * Binds the rows of one font tab's list and turns a selected row into a font choice. Outside tabs
 * whose name contains the fantizi string, row 0 is a placeholder for the default font, and
 * selecting it clears the font URL and path in FilterModels.stickerText. Any other row shows its
 * preview image and a downloaded marker. When selected, it starts FontDownloader with a
 * FontDownloadCallback2, which applies the font once the file exists. Each tab has its own
 * adapter, so only the adapter whose tabIndex matches the view pager's current page writes to the
 * shared sticker text.
 */
package com.eltetia.library_picture_editor.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cy.androidview.progress.VCutProgressView;
import com.cy.router.utils.ImageLoader;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SelectorAdapter;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FontListBean;
import com.eltetia.library_picture_editor.bean.FontTabBean;

import java.util.List;

import download.FontDownloader;
import model.FilterModels;

public final class FontItemAdapter extends SelectorAdapter
{
    /**
     * Used to reach the dialog (its context, sticker view and change listener) and the view pager
     * that tells which tab is on screen.
     */
    public final DialogText.FontTabAdapter owner;
    public final FontTabBean.DataBean      tab;
    /**
     * This tab's page index, compared with viewPager.getCurrentItem() before the sticker font is
     * changed.
     */
    public final int                    tabIndex;

    public FontItemAdapter( DialogText.FontTabAdapter owner, FontTabBean.DataBean tab, int tabIndex )
    {
        super();
        this.owner = owner;
        this.tab = tab;
        this.tabIndex = tabIndex;
    }

    /**
     * Row 0 gets the default-font layout except in the fantizi tab, which has no placeholder row;
     * FontListRefresher inserts that row under the same name test.
     */
    @Override public final int getItemLayoutId( int position, Object data )
    {
        FontListBean.DataBean item = ( FontListBean.DataBean )data;
        if( position == 0 && !tab.getName().contains( owner.dialog.getContext().getResources().getString(R.string.fantizi)) )
        {
            return R.layout.item_dialog_text_ziti_rv_default;
        }
        return R.layout.item_dialog_text_ziti_rv;
    }

    @Override public final void onBindSelected( BaseViewHolder holder, int position, Object data, boolean isSelected, @NonNull List payloads )
    {
        FontListBean.DataBean item = ( FontListBean.DataBean )data;

        VCutProgressView progressView = ( VCutProgressView )holder.findView( R.id.VCutProgressView );
        // Uses the same test as getItemLayoutId, so the placeholder row is bound against the
        // layout it was given.
        if( position == 0 && !tab.getName().contains( owner.dialog.getContext().getResources().getString(R.string.fantizi)) )
        {
            if( !isSelected )
            {
                progressView.setVisibility( View.GONE );
            }
            else
            {
                progressView.setVisibility( View.VISIBLE );
                // The default font needs no download, so a selected placeholder shows a full bar
                // at once.
                progressView.setProgress( 100 );
                // 字体分类被选中，设置默认字体
                int category = owner.viewPager.getCurrentItem();
                if( tabIndex == category )
                {
                    // 给文字数据的字体赋值
                    FilterModels.stickerText.font_category = tab.getName();
                    // An empty URL and path mark the default font, and the same empty path is
                    // passed on to setTypeface.
                    FilterModels.stickerText.font_url = "";
                    FilterModels.stickerText.pathFont = "";
                    if( owner.dialog.stickerView != null )
                    {
                        owner.dialog.stickerView.setTypeface(FilterModels.stickerText.placeBean.typeface_style, FilterModels.stickerText.pathFont);
                    }
                    owner.dialog.updateTypeface();
                    if( owner.dialog.changeListener != null )
                    {
                        owner.dialog.changeListener.updateSticker( owner.dialog.position, owner.dialog.stickerView );
                    }
                }
            }
        }
        else
        {
            ImageLoader.loadImage( owner.dialog.activity, item.getPreview().getUrl(), 0, ( ImageView )holder.findView( R.id.iv ) );
            Dialog dialog = owner.dialog;
            // Whether the file is already stored decides only the marker here; the download call
            // below still runs for any selected row.
            boolean downloaded = FontDownloader.isDownloaded( dialog.getContext(), item.getFont().getUrl() );
            if( downloaded )
            {
                //已经下载过
                holder.setVisible( R.id.iv_download );
            }
            else
            {
                //未下载过
                holder.setGone( R.id.iv_download );
            }
            if( !isSelected )
            {
                progressView.setVisibility( View.GONE );
            }
            else
            {
                progressView.setVisibility( View.VISIBLE );
                // The bar starts at 0 and FontDownloadCallback2 moves it as progress arrives.
                progressView.setProgress( 0 );
                FontDownloader.download( dialog.getContext(), item.getFont().getUrl(), new FontDownloadCallback2( this, progressView, holder, position, item ) );
            }
        }
    }

    @Override public final void onSelectionUpdate( int position, Object data )
    {
        FontListBean.DataBean item = ( FontListBean.DataBean )data;
    }

}
