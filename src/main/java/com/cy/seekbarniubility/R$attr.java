package com.cy.seekbarniubility;

/**
 * Attribute ids. The R$styleable arrays hold these same numbers, so TypedArray lookups depend on
 * both agreeing.
 */
public final class R$attr {
    public R$attr() {
    }

    public static int bottomLeftRadius = 2130903134;
    public static int bottomRightRadius = 2130903136;
    public static int color_bar = 2130903301;
    public static int color_indicator = 2130903302;
    public static int color_one = 2130903303;
    public static int color_second = 2130903304;
    public static int cy_color_end = 2130903386;
    public static int cy_color_start = 2130903392;
    public static int height_bar = 2130903590;
    public static int radius = 2130903910;
    public static int radius_bar = 2130903911;
    public static int radius_indicator_normal = 2130903912;
    public static int radius_indicator_touch = 2130903913;
    public static int topLeftRadius = 2130904113;
    public static int topRightRadius = 2130904114;
}
