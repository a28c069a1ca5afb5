/*
 * Binds the compression list, where null entries become native-ad rows and each CompressBean row
 * shows its picture, original size, a preview made off the main thread, and its own type and
 * quality controls. With the screen's "check all" box on, a row takes the quality, format and type
 * of the screen's shared CompressBean, after its own state has been stored once through
 * saveToJson. With the box off, the row leaves globalTaken and gets its own state back through
 * loadFromJson. globalTaken therefore marks which beans currently carry the shared settings, so
 * repeated binds don't save shared values over a row's own.
 */
package com.eltetia.library_picture_editor;

import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.cy.router.utils.BitmapUtils;
import com.cy.router.utils.FileUtils;
import com.cy.router.utils.ImageLoader;
import com.cy.router.utils.ThreadUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_picture_editor.bean.CompressBean;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FormatAdapter extends SimpleAdapter {
    public final TransFormatActivity activity;
    /**
     * Set.add returns false for a bean already here, which is what limits saveToJson to the first
     * take.
     */
    private final Set<CompressBean> globalTaken = new HashSet<>();

    public FormatAdapter(TransFormatActivity activity) {
        this.activity = activity;
    }

    /**
     * Queues a CompressTask for this row on the screen's single-thread executor, so previews are
     * made one after another in the order rows are bound.
     */
    public final void loadPreview(CompressBean bean, BaseViewHolder holder) {
        CompressTask task = new CompressTask(holder, activity, bean);
        Handler handler = ThreadUtils.mainHandler;
        activity.executor.execute(task);
    }

    /**
     * Keeps the row's own settings for a later uncheck and gives it the shared ones;
     * BatchCompressTask does this for every row, drawn or not, before it saves.
     */
    public final void takeGlobalSettings(CompressBean bean) {
        if (globalTaken.add(bean)) {
            bean.saveToJson(activity.gson);
        }
        bean.setQuality(activity.compressBean.getQuality());
        bean.setCompressFormat(activity.compressBean.getCompressFormat());
        bean.setPicType(activity.compressBean.getPicType());
    }

    @Override
    public final int getItemLayoutId(int position, Object data) {
        CompressBean bean = (CompressBean) data;
        if (bean == null) {
            return R.layout.item_ad_native;
        } else {
            return R.layout.item_trans_format_list;
        }
    }

    public final void bindEmpty(BaseViewHolder holder, int position, Object data) {
    }

    @Override
    public final void bindDataToView(BaseViewHolder holder, int position, Object data, @NonNull List payloads) {
        CompressBean bean = (CompressBean) data;
        if (bean == null) {
            // Ad row: the item view itself becomes the container for a native ad fetched for this
            // position, and nothing else is bound.
            TransFormatActivity.loadNativeAd(activity, activity, position, (ViewGroup) holder.itemView);
            return;
        }
        // With "check all" on, the row's own state goes to saveToJson the first time, before the
        // shared settings overwrite it. With it off, loadFromJson is applied instead.
        if (activity.checkAll.isChecked()) {
            takeGlobalSettings(bean);
        } else {
            globalTaken.remove(bean);
            bean.loadFromJson(activity.gson);
        }
        ImageLoader.loadImage(activity, bean.getPath(), 0, (ImageView) holder.findView(R.id.iv));


        // The size line is read from the file on disk, not from the bean, so it shows the original
        // dimensions and byte size, e.g. "4000x3000" followed by the formatted file length.
        int[] wh = BitmapUtils.getImageSize(bean.getPath());
        String s = activity.getResources().getString(R.string.compress_before) + ":" + wh[0] + "x" + wh[1] + "     " + FileUtils.formatFileSize(new File(bean.getPath()).length());
        holder.setText(R.id.tv_compress_before, s);
        loadPreview(bean, holder);


        RadioGroup rgPicType = (RadioGroup) holder.findView(R.id.rg_pic_type);
        // The listener is attached before check(...) below, so restoring the bean's type may also
        // reach CompressFormatListener2 for this row.
        rgPicType.setOnCheckedChangeListener(new CompressFormatListener2(holder, this, bean));

        // A type other than these three leaves the group's current check as it is, which on a
        // recycled row can be a previous row's choice.
        switch (bean.getPicType()) {
            case ".jpg":
                rgPicType.check(R.id.rb_jpeg);
                break;
            case ".png":
                rgPicType.check(R.id.rb_png);
                break;
            case ".webp":
                rgPicType.check(R.id.rb_webp);
                break;
        }

        SeekBarSimple seekBarSimple = (SeekBarSimple) holder.findView(R.id.SeekBarSimple_quality);
        seekBarSimple.setOnSeekBarChangeListener(new QualitySeekListener2(holder, this, bean));
        // Progress is the bean's quality read as a percent, e.g. quality 80 gives 80*1/100*100 =
        // 80.
        seekBarSimple.setProgress((int) (bean.getQuality() * 1f / 100 * 100));
        holder.findView(R.id.tv_reset).setOnClickListener(new DefaultQualityReset(this, this, bean, rgPicType, seekBarSimple, holder));
    }
}
