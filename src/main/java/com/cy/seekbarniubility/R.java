package com.cy.seekbarniubility;

public final class R {
    /**
     * Attribute ids. The R$styleable arrays hold these same numbers, so TypedArray lookups depend on
     * both agreeing.
     */
    public static final class attr {
        public attr() {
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

    public static final class styleable {
        public styleable() {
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
}
