package com.eltetia.library_picture_editor;

/**
 * Drawable ids. Fields are static and not final: an assignment changes the id for every later
 * reader, and none can be a switch case label.
 */
public final class R$drawable {
    public static int add_gray = 2131165279;
    public static int add_gray_d9d9d9 = 2131165280;
    public static int addtext_white_d9d9d9 = 2131165284;
    public static int arrow_down_gray_d9d9d9 = 2131165291;
    public static int bizhi_white_d9d9d9 = 2131165306;
    /**
     * Every colour suffix names its own drawable with its own id: chexiao_gray_959595 is
     * 2131165357 and chexiao_white_d9d9d9 is 2131165358.
     */
    public static int chexiao_gray_959595 = 2131165357;
    public static int chexiao_white_d9d9d9 = 2131165358;
    public static int cut_d9d9d9 = 2131165372;
    public static int delete_gray = 2131165376;
    public static int download_gray_d9d9d9 = 2131165392;
    public static int fanchexiao_gray_959595 = 2131165405;
    public static int fanchexiao_white_d9d9d9 = 2131165406;
    public static int filter_origin = 2131165410;
    public static int filter_small = 2131165411;
    public static int jianhao_gray_d9d9d9 = 2131165440;
    public static int jiantou_down = 2131165441;
    public static int jiantou_right_white_d9d9d9 = 2131165443;
    public static int jiantou_up = 2131165444;
    public static int jiantou_you = 2131165445;
    public static int jiantou_zuo = 2131165446;
    public static int juzhongduiqi = 2131165448;
    public static int juzhongduiqi_vertical = 2131165449;
    public static int mirror_horizontal = 2131165466;
    public static int mirror_vertical = 2131165467;
    public static int mute = 2131165477;
    public static int pc_origin = 2131165501;
    public static int pic_alpha = 2131165502;
    public static int pic_edit_compress = 2131165507;
    public static int pic_edit_crop = 2131165508;
    public static int pic_edit_filter = 2131165509;
    public static int rb_normal_gray = 2131165530;
    public static int rb_normal_gray_959595 = 2131165531;
    public static int rb_select_green = 2131165532;
    public static int rb_selected_white_d9d9d9 = 2131165533;
    public static int reset_white_b1b1b1 = 2131165534;
    public static int reset_white_d9d9d9 = 2131165535;
    public static int save_d9d9d9 = 2131165539;
    public static int save_green = 2131165540;
    public static int save_green_4eb107 = 2131165541;
    public static int save_white = 2131165542;
    public static int setting_white_d9d9d9 = 2131165548;
    public static int share_white_d9d9d9 = 2131165556;
    public static int skin_color_origin = 2131165557;
    public static int skin_color_small = 2131165558;
    public static int speaker = 2131165559;
    public static int texiao_origin = 2131165571;
    public static int texiao_small = 2131165572;
    /**
     * Ids are not contiguous. texiao_small is 2131165572 and the next field, tv_origin, is
     * 2131165734, so no id may be computed from another.
     */
    public static int tv_origin = 2131165734;
    public static int tv_pc_origin = 2131165735;
    public static int tv_pc_small = 2131165736;
    public static int vip = 2131165738;
    public static int vip_black = 2131165740;
    public static int vip_menu = 2131165746;
    public static int youduiqi = 2131165763;
    public static int youduiqi_vertical = 2131165764;
    public static int zuoduiqi = 2131165766;
    public static int zuoduiqi_vertical = 2131165767;
}
