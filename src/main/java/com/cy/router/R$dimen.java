package com.cy.router;

/**
 * Dimension ids. Resolve them to pixels through Resources before using them as sizes.
 */
public final class R$dimen {
        public static int dp15 = 2131099830;
        public static int dp18 = 2131099836;
        public static int dp5 = 2131099884;
}
