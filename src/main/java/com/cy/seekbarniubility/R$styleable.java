package com.cy.seekbarniubility;

public final class R$styleable {
    public R$styleable() {
    }

    /**
     * Each RoundFrameLayout_ constant is a position in this array, not an id. For example, index 0
     * holds 2130903134, which is R$attr.bottomLeftRadius.
     */
    public static int[] RoundFrameLayout = {2130903134, 2130903136, 2130903910, 2130904113, 2130904114};
    public static int RoundFrameLayout_bottomLeftRadius = 0;
    public static int RoundFrameLayout_bottomRightRadius = 1;
    public static int RoundFrameLayout_radius = 2;
    public static int RoundFrameLayout_topLeftRadius = 3;
    public static int RoundFrameLayout_topRightRadius = 4;
    public static int[] SeekBarGradient = {2130903302, 2130903386, 2130903392, 2130903590, 2130903911, 2130903912, 2130903913};
    public static int SeekBarGradient_color_indicator = 0;
    public static int SeekBarGradient_cy_color_end = 1;
    public static int SeekBarGradient_cy_color_start = 2;
    public static int SeekBarGradient_height_bar = 3;
    public static int SeekBarGradient_radius_bar = 4;
    public static int SeekBarGradient_radius_indicator_normal = 5;
    public static int SeekBarGradient_radius_indicator_touch = 6;
    /**
     * Indices differ between arrays: height_bar is at index 4 here but at index 3 in
     * SeekBarGradient, so never use one array's indices on another.
     */
    public static int[] SeekBarSimple = {2130903301, 2130903302, 2130903303, 2130903304, 2130903590, 2130903911, 2130903912, 2130903913};
    public static int SeekBarSimple_color_bar = 0;
    public static int SeekBarSimple_color_indicator = 1;
    public static int SeekBarSimple_color_one = 2;
    public static int SeekBarSimple_color_second = 3;
    public static int SeekBarSimple_height_bar = 4;
    public static int SeekBarSimple_radius_bar = 5;
    public static int SeekBarSimple_radius_indicator_normal = 6;
    public static int SeekBarSimple_radius_indicator_touch = 7;
}
