package com.eltetia.retouchingmaster;

/**
 * Color resource ids. Each must match an entry in the packaged resources.
 */
public final class R$color {

    public static int colorAccent = 0x7f050039;

    public static int colorPrimary = 0x7f05003a;

    public static int colorPrimaryDark = 0x7f05003b;

    public static int theme = 0x7f050103;

}
