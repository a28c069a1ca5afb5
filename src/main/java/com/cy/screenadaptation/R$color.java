package com.cy.screenadaptation;

/**
 * Fields hold resource ids, not color values. Resolve them through Resources.
 */
public final class R$color {
    public R$color() {
    }

    public static int colorAccent = 2131034169;
    public static int colorPrimary = 2131034170;
    public static int colorPrimaryDark = 2131034171;
}
