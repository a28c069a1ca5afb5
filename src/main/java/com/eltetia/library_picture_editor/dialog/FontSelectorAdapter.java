/*
 * Binds one font tab's list and acts on selection. On tabs whose name lacks the fantizi string,
 * position 0 uses its own layout, and selecting it clears the current text bean's font. Every
 * other row shows a preview image and a download icon, and selecting it starts a download whose
 * FontDownloadCallback applies the font. That callback later reads tabIndex and selectedPosition
 * to check that the selection still holds.
 */
package com.eltetia.library_picture_editor.dialog;

import android.content.Context;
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
import com.eltetia.library_picture_editor.bean.WatermarkTextBean;
import download.FontDownloader;
import model.FilterModels;

import java.util.List;

public final class FontSelectorAdapter extends SelectorAdapter {
    public final FontTabBean.DataBean tabBean;
    public final int tabIndex;
    public final DialogShuiyin.FontTabAdapter shuiyinCallback;

    public FontSelectorAdapter(DialogShuiyin.FontTabAdapter shuiyinCallback, FontTabBean.DataBean tabBean, int index) {
        this.shuiyinCallback = shuiyinCallback;
        this.tabBean = tabBean;
        this.tabIndex = index;
    }

    @Override
    public final int getItemLayoutId(int position, Object obj) {
        // This must agree with the position-0 rule in onBindSelected and with the blank item that
        // FontListLoadCallback prepends.
        if (position == 0 && !tabBean.getName().contains(shuiyinCallback.dialog.getContext().getResources().getString(R.string.fantizi))) {
            return R.layout.item_dialog_text_ziti_rv_default;
        }

        return R.layout.item_dialog_text_ziti_rv;
    }

    @Override
    public final void onSelectionUpdate(int position, Object obj) {

    }

    @Override
    public final void onBindSelected(BaseViewHolder helper, int position, Object obj, boolean selected, @NonNull List payloads) {
        FontListBean.DataBean fontBean = (FontListBean.DataBean) obj;
        VCutProgressView kProgress = (VCutProgressView) helper.findView(R.id.VCutProgressView);
        DialogShuiyin.FontTabAdapter callback = shuiyinCallback;
        // The first item of a non-traditional tab is the default font
        if (position == 0 && !tabBean.getName().contains(callback.dialog.getContext().getResources().getString(R.string.fantizi))) {
            if (!selected) {
                kProgress.setVisibility(View.GONE);
                return;
            }
            kProgress.setVisibility(View.VISIBLE);
            kProgress.setProgress(100);
            // The font is changed only when this tab is the pager's current page.
            if (tabIndex != callback.viewPager.getCurrentItem()) return;
            WatermarkTextBean item = FilterModels.currentTextBean;
            item.font_category = tabBean.getName();
            // An empty url and an empty path stand for the default font.
            item.font_url = "";
            item.pathFont = "";
            callback.dialog.stickerView.setFont(item.placeBean.typeface_style, item.pathFont);
            callback.dialog.stickerView.invalidate();
            return;
        }
        ImageLoader.loadImage(callback.dialog.getContext(), fontBean.getPreview().getUrl(), 0, (ImageView) helper.findView(R.id.iv));
        Context ctx = callback.dialog.getContext();
        // The download icon shows only while the font file is not yet stored.
        if (FontDownloader.isDownloaded(ctx, fontBean.getFont().getUrl())) {
            helper.setGone(R.id.iv_download);
        } else {
            helper.setVisible(R.id.iv_download);
        }
        if (!selected) {
            kProgress.setVisibility(View.GONE);
            return;
        }
        kProgress.setVisibility(View.VISIBLE);
        kProgress.setProgress(0);
        // Each bind of a selected row calls download with a new callback tied to this holder and
        // position; the callback decides whether the result is applied.
        FontDownloader.download(ctx, fontBean.getFont().getUrl(), new FontDownloadCallback(this, kProgress, helper, position, fontBean));
    }
}
