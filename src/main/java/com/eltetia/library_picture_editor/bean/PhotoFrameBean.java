package com.eltetia.library_picture_editor.bean;

/**
 * The default photo frame parameters of a template preview.
 */
public class PhotoFrameBean {
}
