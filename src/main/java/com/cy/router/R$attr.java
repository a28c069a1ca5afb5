package com.cy.router;

/**
 * Attribute ids read by the SlidingMenu styleable. Each value must equal the entry of the same
 * name in R$styleable.SlidingMenu, or styled lookups read the wrong attribute.
 */
public final class R$attr {
        public static int behindOffset = 2130903128;
        public static int behindScrollScale = 2130903129;
        public static int behindWidth = 2130903130;
        public static int fadeDegree = 2130903537;
        public static int fadeEnabled = 2130903538;
        public static int mode = 2130903833;
        public static int selectorDrawable = 2130903938;
        public static int selectorEnabled = 2130903939;
        public static int shadowDrawable = 2130903941;
        public static int shadowWidth = 2130903942;
        public static int touchModeAbove = 2130904117;
        public static int touchModeBehind = 2130904118;
        public static int viewAbove = 2130904142;
        public static int viewBehind = 2130904143;
}
