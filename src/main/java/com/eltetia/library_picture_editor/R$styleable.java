package com.eltetia.library_picture_editor;

/**
 * Attribute tables for obtainStyledAttributes. Each array holds R$attr ids, and each int after it
 * is the TypedArray index of one of them, so array order and indices must change together. The
 * arrays are mutable, and a write alters every later read.
 */
public final class R$styleable {
    /**
     * Entries are R$attr.pic_layout_material, pic_layout_menu, pic_layout_player and
     * pic_layout_video_audio, in ascending id order at indices 0 to 3.
     */
    public static int[] PicEditLayout = {2130903885, 2130903886, 2130903887, 2130903888};
    public static int PicEditLayout_pic_layout_material = 0;
    public static int PicEditLayout_pic_layout_menu = 1;
    public static int PicEditLayout_pic_layout_player = 2;
    public static int PicEditLayout_pic_layout_video_audio = 3;
    /**
     * Entries are R$attr.cy_color_bg_menu, cy_src_close, cy_src_copy, cy_src_rotateXY and
     * cy_src_rotateZ at indices 0 to 4. Index 4 is the last valid one.
     */
    public static int[] StickerView = {2130903385, 2130903439, 2130903440, 2130903441, 2130903442};
    public static int StickerView_cy_color_bg_menu = 0;
    public static int StickerView_cy_src_close = 1;
    public static int StickerView_cy_src_copy = 2;
    public static int StickerView_cy_src_rotateXY = 3;
    public static int StickerView_cy_src_rotateZ = 4;
}
