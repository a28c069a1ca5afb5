package com.eltetia.library_picture_editor.bean;

/**
 * Curves of the red, green and blue channels.
 */
public class RGBBean {
    public float red;
    public float green;
    public float blue;
}
