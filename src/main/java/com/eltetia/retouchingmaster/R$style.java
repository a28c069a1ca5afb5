package com.eltetia.retouchingmaster;

public final class R$style {

    /**
     * Style resource id. It must match the packaged style entry.
     */
    public static int ThemeStart = 0x7f10021f;

}
