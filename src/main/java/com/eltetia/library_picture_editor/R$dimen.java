package com.eltetia.library_picture_editor;

/**
 * Dimension ids only: dp15 holds the id 2131099830, not a size, so the size must be read through
 * Resources.
 */
public final class R$dimen {
    public static int dp15 = 2131099830;
    public static int dp18 = 2131099836;
    public static int dp5 = 2131099884;
}
