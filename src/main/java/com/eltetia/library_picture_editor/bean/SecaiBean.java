/*
 * Holds the single saturation value of the colour adjustment, zero by default.
 */
package com.eltetia.library_picture_editor.bean;

/**
 * Colour: saturation.
 */
public class SecaiBean {
    public float saturation;
}
