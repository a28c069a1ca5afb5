package com.eltetia.library_picture_editor.bean;

/**
 * Skin smoothing: how much detail is kept.
 */
public class MopiDetailBean {
    public float ratio;
}
