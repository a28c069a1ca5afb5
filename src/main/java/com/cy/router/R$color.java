package com.cy.router;

/**
 * These are color resource ids, not ARGB values, so resolve them through Resources or
 * ContextCompat before painting. The fields are not final, so they cannot serve as switch case
 * labels.
 */
public final class R$color {
        public static int black = 2131034145;
        /**
         * A suffix in a name is only part of the name. The field still holds an id, never the
         * color itself.
         */
        public static int black_010101 = 2131034146;
        public static int black_181818 = 2131034147;
        public static int black_2b2b2b = 2131034149;
        public static int black_313131 = 2131034150;
        public static int black_414141 = 2131034151;
        public static int black_515151 = 2131034152;
        public static int black_616161 = 2131034153;
        public static int blue = 2131034154;
        public static int colorAccent = 2131034169;
        public static int colorPrimary = 2131034170;
        public static int colorPrimaryDark = 2131034171;
        public static int colorTheme = 2131034172;
        public static int colorTheme_selected = 2131034173;
        public static int colorTheme_selected_2 = 2131034174;
        public static int colorTheme_switch = 2131034175;
        public static int cyan = 2131034180;
        /**
         * 描述颜色
         */
        public static int desc = 2131034184;
        public static int font_black = 2131034230;
        public static int gray = 2131034233;
        public static int gray_252525 = 2131034234;
        public static int gray_58575d = 2131034235;
        public static int gray_656565 = 2131034236;
        public static int gray_8E8D93 = 2131034238;
        public static int gray_959595 = 2131034239;
        public static int green = 2131034242;
        public static int green_17cccb = 2131034243;
        public static int green_4EB107 = 2131034244;
        public static int green_A5DF29 = 2131034245;
        public static int green_B0F916 = 2131034246;
        public static int green_google_play = 2131034247;
        public static int line = 2131034250;
        public static int magenta = 2131034251;
        public static int public_bg = 2131034347;
        public static int public_press_bg = 2131034348;
        public static int red = 2131034350;
        public static int status_bar = 2131034359;
        public static int theme_selected_red = 2131034374;
        /**
         * Each transparent_half variant has its own id. Similar names do not share a value.
         */
        public static int transparent = 2131034378;
        public static int transparent_half = 2131034379;
        public static int transparent_half1 = 2131034380;
        public static int transparent_half2 = 2131034381;
        public static int white = 2131034456;
        public static int white_b1b1b1 = 2131034457;
        public static int white_d9d9d9 = 2131034458;
        public static int white_dedede = 2131034459;
        public static int white_eeeeee = 2131034460;
        public static int yellow = 2131034461;
}
