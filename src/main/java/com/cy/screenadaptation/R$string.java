package com.cy.screenadaptation;

public final class R$string {
    public R$string() {
    }

    /**
     * A string resource id. getString resolves it to the text.
     */
    public static int app_name = 2131689541;
}
