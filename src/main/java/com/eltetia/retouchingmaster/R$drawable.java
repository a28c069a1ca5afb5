package com.eltetia.retouchingmaster;

/**
 * Drawable resource ids. Each must match an entry in the packaged resources.
 */
public final class R$drawable {

    public static int add_black = 0x7f07005e;

    public static int add_green = 0x7f070061;

    public static int add_main = 0x7f070062;

    public static int background_start = 0x7f070076;

    public static int camera_main = 0x7f07009a;

    public static int compress_black = 0x7f0700b6;

    public static int compress_green = 0x7f0700b7;

    /**
     * The first three icons of the edit menu, in EditFragment order, are cut, compress and
     * format_trans.
     */
    public static int cut_black = 0x7f0700ba;

    public static int draft_black = 0x7f0700d1;

    public static int draft_gray = 0x7f0700d2;

    public static int format_trans_black = 0x7f0700e4;

    public static int format_trans_green = 0x7f0700e5;

    public static int guanfang = 0x7f0700ea;

    public static int heiren = 0x7f0700ec;

    /**
     * The black variants mark the selected tab. resetTabColors sets the gray ones.
     */
    public static int home_black = 0x7f0700ed;

    public static int home_gray = 0x7f0700ef;

    public static int hot = 0x7f0700f1;

    public static int ic_launcher_background = 0x7f0700f7;

    public static int ic_launcher_foreground = 0x7f0700f8;

    public static int icon = 0x7f0700fe;

    public static int menu_gray = 0x7f070118;

    public static int menu_main = 0x7f070119;

    public static int my_black = 0x7f070127;

    public static int my_gray = 0x7f070129;

    public static int my_white = 0x7f07012c;

    public static int paint_white = 0x7f07013b;

    public static int pic_edit_black = 0x7f070141;

    public static int pic_edit_gray = 0x7f070146;

    public static int pic_long_crop = 0x7f07014f;

    public static int pic_main = 0x7f070150;

    public static int pic_select_white = 0x7f070151;

    public static int template_gray = 0x7f07017c;

    public static int template_white = 0x7f07017f;

    public static int welcome = 0x7f07023d;

}
