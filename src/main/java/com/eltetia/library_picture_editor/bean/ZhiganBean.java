/*
 * Holds the single sharpness value of the texture adjustment, zero by default.
 */
package com.eltetia.library_picture_editor.bean;

/**
 * Texture: sharpness.
 */
public class ZhiganBean {
    public float sharpness;
}
