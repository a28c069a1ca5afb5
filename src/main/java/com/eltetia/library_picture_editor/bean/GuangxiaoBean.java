package com.eltetia.library_picture_editor.bean;

/**
 * Light: brightness, contrast and exposure.
 */
public class GuangxiaoBean {
    public float bright;
    public float contrast;
    public float exposure;
}
