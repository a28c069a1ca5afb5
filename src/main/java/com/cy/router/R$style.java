package com.cy.router;

/**
 * Style id for setTheme or a dialog constructor. It is not a Theme object.
 */
public final class R$style {
        public static int ThemeNoActionBar = 2131755500;
}
