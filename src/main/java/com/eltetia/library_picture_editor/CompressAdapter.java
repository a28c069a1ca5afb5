/*
 * Binds the compress screen's list. Null entries are ad slots filled through loadNativeAd.
 * CompressBean entries show the image, its original size, an estimated compressed size and per-row
 * format, quality and scale controls. While the activity's select-all box is checked, each bound
 * row takes the global settings after saving its own to JSON once; while it is unchecked, the row
 * restores them. Size estimates run as CompressTask jobs on the activity's single-thread executor.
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
import java.util.concurrent.Executor;

public final class CompressAdapter extends SimpleAdapter {
    public final PicEditCompressActivity activity;
    /**
     * Rows whose own settings are saved in JSON while the global ones are applied. Membership
     * makes sure a rebind never overwrites that saved copy with global values.
     */
    private final Set<CompressBean> globalTaken = new HashSet<>();

    public CompressAdapter(PicEditCompressActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int position, Object bean) {
        // A null entry is an ad slot inserted by the activity, so it gets the ad layout instead of
        // a row.
        return (((CompressBean) bean) == null) ? R.layout.item_ad_native :
                R.layout.item_compress_list;
    }

    @Override
    public void bindDataToView(BaseViewHolder holder, int position, Object o, @NonNull List payload) {
        CompressBean bean = (CompressBean) o;
        if (bean == null) {
            PicEditCompressActivity.loadNativeAd(activity, activity, position, (ViewGroup) (holder.itemView));
            return;
        }

        // Each bind decides again: a checked box applies the global settings, and an unchecked one
        // drops the row from the set and reloads its saved JSON settings.
        if (activity.selectAll.isChecked()) {
            takeGlobalSettings(bean);
        } else {
            globalTaken.remove(bean);
            bean.loadFromJson(activity.gson);
        }

        // 加载图片
        ImageLoader.loadImage(activity, bean.getPath(), 0, (ImageView) holder.findView(R.id.iv));

        // 显示原图信息
        int[] sizeArr = BitmapUtils.getImageSize(bean.getPath());
        // The text is the label, ":", width "x" height, five spaces, then the formatted byte
        // length of the file.
        String originalInfo = activity.getResources().getString(R.string.compress_before) + ":" +
                sizeArr[0] + "x" + sizeArr[1] + "     " + FileUtils.formatFileSize(new File(bean.getPath()).length());
        holder.setText(R.id.tv_compress_before, originalInfo);

        // 异步计算压缩后的大小
        compressAsync(bean, holder);

        // 压缩类型和质量
        RadioGroup group = (RadioGroup) holder.findView(R.id.rg_pic_type);
        // The listener is set before check(), so setting the saved type also reaches the listener.
        // A type other than the three shown leaves the group as it was.
        group.setOnCheckedChangeListener(new CompressFormatListener(holder, this, bean));
        switch (bean.getPicType()) {
            case ".png":
                group.check(R.id.rb_png);
                break;
            case ".jpg":
                group.check(R.id.rb_jpeg);
                break;
            case ".webp":
                group.check(R.id.rb_webp);
                break;
        }

        SeekBarSimple qualitySeekBar = (SeekBarSimple) holder.findView(R.id.SeekBarSimple_quality);
        qualitySeekBar.setOnSeekBarChangeListener(new QualitySeekListener(holder, this, bean));
        // Maps quality to a 0–100 position as (q − min) / (max − min) × 100. With a range of 0 to
        // 100, quality 95 gives 95.
        float percentForQuality = (bean.getQuality() - bean.QUALITY_MIN) * 1f / (bean.QUALITY_MAX - bean.QUALITY_MIN) * 100f;
        qualitySeekBar.setProgress((int) percentForQuality);

        SeekBarSimple pxSeekBar = (SeekBarSimple) holder.findView(R.id.SeekBarSimple_px);
        pxSeekBar.setOnSeekBarChangeListener(new PxSeekListener(holder, this, bean));
        // The smallest scale is the one that would shrink the image to about one pixel, capped at
        // 1. A 100x100 image gives 0.01, and a zero size gives infinity, which the cap turns into
        // 1.
        bean.setScaleMin((float) Math.min(1, Math.sqrt(1f / (sizeArr[0] * sizeArr[1]))));
        // Maps scale onto the bar as (scale − min) / (1 − min) × 100. With a minimum of 0.01, a
        // scale of 0.505 gives 50.
        float percentForScale = (bean.getScale() - bean.getScaleMin()) / (1f - bean.getScaleMin()) * 100f;
        pxSeekBar.setProgress((int) percentForScale);

        holder.findView(R.id.tv_reset).setOnClickListener(new ResetCompressClick(this, this, bean, group, qualitySeekBar, pxSeekBar, holder));
    }

    /**
     * Keeps the row's own settings for a later uncheck and gives it those of the bar below the
     * list; CompressAllTask does this for every row, drawn or not, before it saves.
     */
    public void takeGlobalSettings(CompressBean bean) {
        // add returns false when the bean is already held, so its own settings are saved only on
        // the first global bind after select-all is turned on.
        if (globalTaken.add(bean)) {
            bean.saveToJson(activity.gson);
        }
        bean.setQuality(activity.compressParams.getQuality());
        bean.setScale(activity.compressParams.getScale());
        bean.setCompressFormat(activity.compressParams.getCompressFormat());
        bean.setPicType(activity.compressParams.getPicType());
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int position, Object bean) {
        final CompressBean compressBean = (CompressBean) bean;
    }

    /**
     * Every bind queues a new estimate. The activity's single-thread executor runs them one at a
     * time in the order they were queued.
     */
    public void compressAsync(CompressBean bean, BaseViewHolder holder) {
        Executor executor = activity.executor;
        CompressTask task = new CompressTask(holder, activity, bean);
        Handler handler = ThreadUtils.mainHandler;
        executor.execute(task);
    }

}
