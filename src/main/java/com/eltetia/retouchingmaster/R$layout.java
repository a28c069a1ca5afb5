package com.eltetia.retouchingmaster;

/**
 * Layout resource ids. Each must match an entry in the packaged resources.
 */
public final class R$layout {

    public static int activity_main2 = 0x7f0b001e;

    public static int activity_menu_filter = 0x7f0b001f;

    public static int activity_my = 0x7f0b0020;

    /**
     * Inflated by EditFragment.onCreateView.
     */
    public static int fragment_edit = 0x7f0b0060;

    public static int fragment_feng_ge = 0x7f0b0061;

    public static int fragment_jing_xuan = 0x7f0b0062;

    public static int fragment_menu = 0x7f0b0063;

    public static int fragment_template = 0x7f0b0067;

    public static int item_ad_horizontal_grid = 0x7f0b007d;

    public static int item_ad_vertical_grid = 0x7f0b007f;

    public static int item_ad_vertical_grid_phone = 0x7f0b0080;

    public static int item_bottom_text_top_pic_grid = 0x7f0b0083;

    /**
     * Layout used for every item in the edit menu grid.
     */
    public static int item_edit_menu = 0x7f0b0095;

    public static int item_left_text_right_pic = 0x7f0b0099;

    public static int item_menu_bottom_text_top_pic_grid = 0x7f0b009c;

    public static int item_tab_template = 0x7f0b00d1;

    public static int item_tab_template_2 = 0x7f0b00d2;

    public static int item_template = 0x7f0b00d3;

    public static int item_template_content = 0x7f0b00d4;

    public static int item_vp_template_common = 0x7f0b00e7;

    public static int item_vp_template_emo = 0x7f0b00e8;

    public static int item_vp_template_phone = 0x7f0b00e9;

}
