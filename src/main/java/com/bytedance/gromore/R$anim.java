package com.bytedance.gromore;

/**
 * Resource ids for animation and interpolator files, in Android's 0xPPTTEEEE layout: package 0x7f,
 * type 0x01, then an entry index. Indexes skip ranges, for example 0x7f01000b to 0x7f01001a, so
 * never compute one id from another.
 */
public final class R$anim {
    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * be switch case labels, and readers get the value present at run time rather than an inlined
     * copy.
     */
    public static int abc_fade_in = 0x7f010000;
    public static int abc_fade_out = 0x7f010001;
    public static int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static int abc_popup_enter = 0x7f010003;
    public static int abc_popup_exit = 0x7f010004;
    public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static int abc_slide_in_bottom = 0x7f010006;
    public static int abc_slide_in_top = 0x7f010007;
    public static int abc_slide_out_bottom = 0x7f010008;
    public static int abc_slide_out_top = 0x7f010009;
    public static int abc_tooltip_enter = 0x7f01000a;
    public static int abc_tooltip_exit = 0x7f01000b;
    public static int bullet_bottom_dialog_enter = 0x7f01001a;
    public static int bullet_bottom_dialog_exit = 0x7f01001b;
    public static int cj_pay_activity_add_in_animation = 0x7f01001c;
    public static int cj_pay_activity_fade_in_animation = 0x7f01001d;
    public static int cj_pay_activity_fade_out_animation = 0x7f01001e;
    public static int cj_pay_activity_remove_out_animation = 0x7f01001f;
    public static int cj_pay_expo_easeout_interpolator = 0x7f010020;
    public static int cj_pay_fragment_down_out_animation = 0x7f010021;
    public static int cj_pay_fragment_up_in_animation = 0x7f010022;
    public static int cj_pay_quadratic_easein_interpolator = 0x7f010023;
    public static int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010024;
    public static int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010025;
    public static int cj_pay_slide_right_in = 0x7f010026;
    public static int ec_alpha_in = 0x7f010037;
    public static int ec_alpha_out = 0x7f010038;
    public static int ec_base_enter = 0x7f010039;
    public static int ec_base_exit = 0x7f01003a;
    public static int ec_bottom_in = 0x7f01003b;
    public static int ec_bottom_out = 0x7f01003c;
    public static int ec_commerce_activity_in = 0x7f01003d;
    public static int ec_commerce_activity_out = 0x7f01003e;
    public static int ec_commerce_pre_out = 0x7f01003f;
    public static int ec_pop_bottom_in = 0x7f010040;
    public static int ec_pop_bottom_out = 0x7f010041;
    public static int ec_pop_slide_in = 0x7f010042;
    public static int ec_pop_slide_out = 0x7f010043;
    public static int ec_slide_in = 0x7f010044;
    public static int ec_slide_out = 0x7f010045;
    public static int ec_zoom_in = 0x7f010046;
    public static int ec_zoom_out = 0x7f010047;
    public static int shopping_popup_fade_in = 0x7f01004e;
    public static int shopping_popup_fade_out = 0x7f01004f;
    public static int tt_text_animation_x_in = 0x7f010058;
    public static int tt_text_animation_y_in = 0x7f010059;
    public static int tt_text_animation_y_out = 0x7f01005a;

    /**
     * All ids are static; an instance holds no state.
     */
    public R$anim() {
    }
}
