/*
 * Reacts to one font download started from a list row. It drives that row's progress view and
 * download icon, and on success applies the font to the current text item. It reads the owning
 * FontSelectorAdapter's selection and tab state only when the download ends. So if the user picked
 * another row or switched tabs in the meantime, only the icon is updated.
 */
package com.eltetia.library_picture_editor.dialog;

import android.view.View;

import com.cy.androidview.progress.VCutProgressView;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FontListBean;
import com.eltetia.library_picture_editor.bean.WatermarkTextBean;
import download.FontDownloader;
import model.FilterModels;

import java.io.File;

public final class FontDownloadCallback extends FontDownloader.Callback {
    public final FontSelectorAdapter adapterOwner;
    public final VCutProgressView progressView;
    public final BaseViewHolder holder;
    public final int position;
    public final FontListBean.DataBean fontBean;

    public FontDownloadCallback(FontSelectorAdapter adapterOwner, VCutProgressView progressView, BaseViewHolder holder, int position, FontListBean.DataBean fontBean) {
        this.adapterOwner = adapterOwner;
        this.progressView = progressView;
        this.holder = holder;
        this.position = position;
        this.fontBean = fontBean;
    }

    @Override
    public final void onFailure(String str) {
        VCutProgressView kProgress = progressView;
        BaseViewHolder helper = holder;
        helper.setVisible(R.id.iv_download);
        kProgress.setProgress(0);
        kProgress.setVisibility(View.GONE);
    }

    @Override
    public final void onProgress(int i, float f) {
        VCutProgressView kProgress = progressView;
        kProgress.setVisibility(View.VISIBLE);
        // f is scaled by 100, so a report of 0.42 shows as 42.
        kProgress.setProgress((int) (f * 100.0f));
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onSuccess(File file) {
        BaseViewHolder helper = holder;
        VCutProgressView kProgress = progressView;
        FontSelectorAdapter that = adapterOwner;
        helper.setGone(R.id.iv_download);
        // The selection may have moved during the download, so only the row that is still selected
        // keeps its full bar.
        if (position != that.selectedPosition) {
            kProgress.setVisibility(View.GONE);
            return;
        }
        kProgress.setVisibility(View.VISIBLE);
        kProgress.setProgress(100);
        DialogShuiyin.FontTabAdapter callback = that.shuiyinCallback;
        // The font is applied only when this adapter's tab is the page the pager is currently
        // showing.
        if (that.tabIndex != callback.viewPager.getCurrentItem()) return;
        // Writes the category, url and local path into the shared current text bean, then redraws
        // the sticker with that font file.
        WatermarkTextBean item = FilterModels.currentTextBean;
        item.font_category = that.tabBean.getName();
        item.font_url = fontBean.getFont().getUrl();
        item.pathFont = file.getAbsolutePath();
        callback.dialog.stickerView.setFont(item.placeBean.typeface_style, item.pathFont);
        callback.dialog.stickerView.invalidate();
    }
}
