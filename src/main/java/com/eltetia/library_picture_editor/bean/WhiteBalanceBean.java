package com.eltetia.library_picture_editor.bean;

/**
 * White balance: temperature and tint.
 */
public class WhiteBalanceBean {
    public float temperature;
    public float tint;
}
