package com.eltetia.library_picture_editor.bean;

/**
 * A photo frame on the picture: its image url.
 */
public class PFrameParamsBean {
    public String url;

    public PFrameParamsBean() {
    }

    public PFrameParamsBean(String url) {
        this.url = url;
    }
}
