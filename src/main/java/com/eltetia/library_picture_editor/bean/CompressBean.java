/*
 * Holds the compression settings for one source image: output extension, Bitmap.CompressFormat,
 * quality from 0 to 100 with a default of 95, and scale from scale_min up to 1. The batch task and
 * the row listeners read and write it. saveToJson snapshots the editable settings into a Gson
 * string kept on the bean itself, and loadFromJson restores them from that string.
 */
package com.eltetia.library_picture_editor.bean;

import android.graphics.Bitmap;

import com.google.gson.Gson;

/**
 * 单个图片压缩所需参数
 */
public class CompressBean {
    public static final String PIC_TYPE_JPEG = ".jpg";
    public static final String PIC_TYPE_PNG = ".png";
    public static final String PIC_TYPE_WEBP = ".webp";

    /**
     * Source image path, set only in the constructor; it has no setter and is not restored from
     * JSON.
     */
    private String path;
    /**
     * 宽高等比例缩放时，<br>缩放比例最小值<br/>
     * 等比例缩放时，设置同一个值
     */
    private float scale_min = 0.01f;
    public final float scale_max = 1f;
    /**
     * 宽高等比例缩放时，<br>缩放比例<br/>0-1，默认1
     */
    private float scale = 1;
    /**
     * 图片类型
     */
    private String pic_type = PIC_TYPE_JPEG;
    /**
     * 压缩格式
     */
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    /**
     * These are instance constants rather than static ones, so callers reach them through an
     * instance, as in compressBean.QUALITY_MAX.
     */
    public final int QUALITY_MAX = 100;
    public final int QUALITY_MIN = 0;
    public final int QUALITY_DEFAULT = 95;
    private int quality = QUALITY_DEFAULT;

    /**
     * Marked transient so Gson leaves this snapshot out of the snapshot itself.
     */
    private transient String json_bean = "";

    public CompressBean(String path) {
        this.path = path;

    }

    public final Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    public final String getPath() {
        return path;
    }

    public final String getPicType() {
        return pic_type;
    }

    public final int getQuality() {
        return quality;
    }

    public final float getScale() {
        return scale;
    }

    public final float getScaleMin() {
        return scale_min;
    }

    /**
     * 保存图片参数到json
     */
    public final void saveToJson(Gson gson) {
        this.json_bean = gson.toJson(this);
    }

    /**
     * 加载图片编辑参数
     */
    public final void loadFromJson(Gson gson) {
        // A null parse leaves every field unchanged; otherwise format, quality, scale and type are
        // copied back, while path and scale_min keep their current values.
        CompressBean textEditBean = gson.fromJson(this.json_bean, CompressBean.class);
        if (textEditBean == null) {
            return;
        }
        this.compressFormat = textEditBean.compressFormat;
        this.quality = textEditBean.quality;
        this.scale = textEditBean.scale;
        this.pic_type = textEditBean.pic_type;
    }

    public final void setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
    }

    public final void setPicType(String pic_type) {
        this.pic_type = pic_type;
    }

    public final void setQuality(int quality) {
        this.quality = quality;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final void setScaleMin(float scale_min) {
        this.scale_min = scale_min;
    }
}
