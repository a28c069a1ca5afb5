package com.eltetia.library_picture_editor;

/**
 * Color ids, not colour values; the colour is read through Resources. Fields are static but not
 * final, so they are not compile-time constants and cannot be switch case labels.
 */
public final class R$color {
    public static int black = 2131034145;
    public static int black_212121 = 2131034148;
    public static int colorAccent = 2131034169;
    public static int colorPrimary = 2131034170;
    public static int colorPrimaryDark = 2131034171;
    public static int colorTheme = 2131034172;
    public static int colorTheme_selected = 2131034173;
    public static int colorTheme_selected_2 = 2131034174;
    public static int colorTheme_switch = 2131034175;
    public static int desc = 2131034184;
    public static int font_black = 2131034230;
    public static int gray = 2131034233;
    public static int gray_b1b1b1 = 2131034241;
    public static int green_17cccb = 2131034243;
    public static int green_google_play = 2131034247;
    public static int line = 2131034250;
    public static int public_bg = 2131034347;
    public static int public_press_bg = 2131034348;
    /**
     * This red is a color id (2131034350); R$string.red is a separate string id (2131690051).
     */
    public static int red = 2131034350;
    public static int status_bar = 2131034359;
    public static int transparent = 2131034378;
    public static int transparent_half = 2131034379;
    public static int transparent_half2 = 2131034381;
    public static int white = 2131034456;
    public static int white_d9d9d9 = 2131034458;
}
