package com.cy.router;

/**
 * Each index constant below is a position in SlidingMenu for reading the TypedArray returned by
 * obtainStyledAttributes.
 */
public final class R$styleable {
        /**
         * Entries must keep the order of the index constants, and each must equal the R$attr id of
         * the same name. The array is public and mutable, so a write changes it for every reader.
         */
        public static int[] SlidingMenu = { 2130903128, 2130903129, 2130903130, 2130903537, 2130903538, 2130903833, 2130903938, 2130903939, 2130903941, 2130903942, 2130904117, 2130904118, 2130904142, 2130904143 };
        public static int SlidingMenu_behindOffset = 0;
        public static int SlidingMenu_behindScrollScale = 1;
        public static int SlidingMenu_behindWidth = 2;
        public static int SlidingMenu_fadeDegree = 3;
        public static int SlidingMenu_fadeEnabled = 4;
        public static int SlidingMenu_mode = 5;
        public static int SlidingMenu_selectorDrawable = 6;
        public static int SlidingMenu_selectorEnabled = 7;
        public static int SlidingMenu_shadowDrawable = 8;
        public static int SlidingMenu_shadowWidth = 9;
        public static int SlidingMenu_touchModeAbove = 10;
        public static int SlidingMenu_touchModeBehind = 11;
        public static int SlidingMenu_viewAbove = 12;
        public static int SlidingMenu_viewBehind = 13;
}
