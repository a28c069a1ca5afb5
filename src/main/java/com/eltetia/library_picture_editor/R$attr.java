package com.eltetia.library_picture_editor;

/**
 * Attribute ids. Each pic_layout_* and cy_* value here recurs inside an R$styleable array, so both
 * places must hold the same number.
 */
public final class R$attr {
    public static int cy_color_bg_menu = 2130903385;
    public static int cy_src_close = 2130903439;
    public static int cy_src_copy = 2130903440;
    public static int cy_src_rotateXY = 2130903441;
    public static int cy_src_rotateZ = 2130903442;
    public static int pic_layout_material = 2130903885;
    public static int pic_layout_menu = 2130903886;
    public static int pic_layout_player = 2130903887;
    public static int pic_layout_video_audio = 2130903888;
}
