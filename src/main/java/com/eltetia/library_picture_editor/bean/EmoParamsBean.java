package com.eltetia.library_picture_editor.bean;

/**
 * A sticker on the picture: its image url, brightness and contrast.
 */
public class EmoParamsBean {
    public String url;
    public float bright;
    public float contrast;

    public EmoParamsBean() {
    }

    public EmoParamsBean(String url) {
        this.url = url;
    }
}
