package com.eltetia.library_picture_editor.bean;

/**
 * Skin smoothing: strength of one of its steps.
 */
public class MopiTdBean {
    public float ratio;
}
