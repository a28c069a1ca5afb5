package com.eltetia.library_picture_editor.bean;

/**
 * Skin smoothing: blur strength.
 */
public class MopiTyBean {
    public float blur;
}
