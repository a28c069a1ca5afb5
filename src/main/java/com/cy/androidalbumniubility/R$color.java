package com.cy.androidalbumniubility;

/**
 * Color resource IDs. Each value must match the packaged resources; a changed number points at
 * another resource or none.
 */
public final class R$color {
    public static int black=2131034145;
    public static int blue_0090FF=2131034155;
    public static int gray_B1B1B1=2131034240;
    public static int green_4EB107=2131034244;
    public static int line=2131034250;
    public static int text_tint=2131034370;
    public static int theme_green=2131034372;
    public static int theme_library_album=2131034373;
    public static int white=2131034456;
    public static int yellow=2131034461;
    public static int yinse_EFF0F4=2131034462;
    public static int zise_323150=2131034463;
}
