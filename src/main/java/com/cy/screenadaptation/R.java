package com.cy.screenadaptation;

public final class R {
    /**
     * Fields hold resource ids, not color values. Resolve them through Resources.
     */
    public static final class color {
        public color() {
        }

        public static int colorAccent = 2131034169;
        public static int colorPrimary = 2131034170;
        public static int colorPrimaryDark = 2131034171;
    }

    /**
     * Each field is a dimension resource id, not a size. Resources.getDimension or
     * getDimensionPixelSize turns it into pixels for the current display.
     */
    public static final class dimen {
        public dimen() {
        }

        /**
         * These fields are static but not final, so they are not compile-time constants and cannot
         * serve as switch case labels. Use if/else comparisons instead.
         */
        public static int _dp0_1 = 2131099648;
        public static int _dp0_16 = 2131099649;
        public static int _dp0_4 = 2131099650;
        public static int _dp0_6 = 2131099651;
        public static int _dp0_8 = 2131099652;
        public static int _dp1 = 2131099653;
        public static int _dp10 = 2131099654;
        public static int _dp14 = 2131099655;
        public static int _dp16 = 2131099656;
        public static int _dp2 = 2131099657;
        public static int _dp20 = 2131099658;
        public static int _dp22 = 2131099659;
        public static int _dp24 = 2131099660;
        public static int _dp4 = 2131099661;
        public static int _dp50 = 2131099662;
        public static int _dp5_5 = 2131099663;
        public static int _dp6 = 2131099664;
        public static int _dp70 = 2131099665;
        public static int _dp8 = 2131099666;
        public static int _dp80 = 2131099667;
        /**
         * Ids follow alphabetical name order, so their numeric order says nothing about size. For
         * example, dp10 (2131099820) sits below dp2 (2131099839).
         */
        public static int dp0_1 = 2131099814;
        public static int dp0_2 = 2131099815;
        public static int dp0_4 = 2131099816;
        public static int dp0_6 = 2131099817;
        public static int dp0_8 = 2131099818;
        public static int dp1 = 2131099819;
        public static int dp10 = 2131099820;
        public static int dp100 = 2131099821;
        public static int dp11 = 2131099822;
        public static int dp110 = 2131099823;
        public static int dp12 = 2131099824;
        public static int dp120 = 2131099825;
        public static int dp13 = 2131099826;
        public static int dp130 = 2131099827;
        public static int dp14 = 2131099828;
        public static int dp140 = 2131099829;
        /**
         * dp150's id is two above dp140's, not one, so never derive an id by adding to a neighbouring
         * field.
         */
        public static int dp150 = 2131099831;
        public static int dp16 = 2131099832;
        public static int dp160 = 2131099833;
        public static int dp169 = 2131099834;
        public static int dp170 = 2131099835;
        public static int dp180 = 2131099837;
        public static int dp194 = 2131099838;
        public static int dp2 = 2131099839;
        public static int dp20 = 2131099840;
        public static int dp200 = 2131099841;
        public static int dp21 = 2131099842;
        public static int dp210 = 2131099843;
        public static int dp22 = 2131099844;
        public static int dp220 = 2131099845;
        public static int dp23 = 2131099846;
        public static int dp230 = 2131099847;
        public static int dp24 = 2131099848;
        public static int dp240 = 2131099849;
        public static int dp248 = 2131099850;
        public static int dp25 = 2131099851;
        public static int dp250 = 2131099852;
        public static int dp26 = 2131099853;
        public static int dp260 = 2131099854;
        public static int dp266 = 2131099855;
        public static int dp270 = 2131099856;
        public static int dp273 = 2131099857;
        public static int dp28 = 2131099858;
        public static int dp280 = 2131099859;
        public static int dp3 = 2131099860;
        public static int dp30 = 2131099861;
        public static int dp300 = 2131099862;
        public static int dp32 = 2131099863;
        public static int dp320 = 2131099864;
        public static int dp33 = 2131099865;
        public static int dp330 = 2131099866;
        public static int dp34 = 2131099867;
        public static int dp340 = 2131099868;
        public static int dp345 = 2131099869;
        public static int dp35 = 2131099870;
        public static int dp356 = 2131099871;
        public static int dp36 = 2131099872;
        public static int dp360 = 2131099873;
        public static int dp38 = 2131099874;
        public static int dp4 = 2131099875;
        public static int dp40 = 2131099876;
        public static int dp400 = 2131099877;
        public static int dp42 = 2131099878;
        public static int dp44 = 2131099879;
        public static int dp45 = 2131099880;
        public static int dp46 = 2131099881;
        public static int dp48 = 2131099882;
        public static int dp4_5 = 2131099883;
        public static int dp50 = 2131099885;
        public static int dp500 = 2131099886;
        public static int dp52 = 2131099887;
        public static int dp54 = 2131099888;
        public static int dp58 = 2131099889;
        public static int dp6 = 2131099890;
        public static int dp60 = 2131099891;
        public static int dp600 = 2131099892;
        public static int dp64 = 2131099893;
        public static int dp640 = 2131099894;
        public static int dp66 = 2131099895;
        public static int dp68 = 2131099896;
        public static int dp7 = 2131099897;
        public static int dp70 = 2131099898;
        public static int dp74 = 2131099899;
        public static int dp8 = 2131099900;
        public static int dp80 = 2131099901;
        public static int dp9 = 2131099902;
        public static int dp90 = 2131099903;
        public static int height_tab_bottom = 2131099910;
        public static int height_title = 2131099911;
        public static int padding_icon = 2131100149;
        public static int sp10 = 2131100150;
        public static int sp11 = 2131100151;
        public static int sp12 = 2131100152;
        public static int sp13 = 2131100153;
        public static int sp14 = 2131100154;
        public static int sp15 = 2131100155;
        public static int sp16 = 2131100156;
        public static int sp17 = 2131100157;
        public static int sp18 = 2131100158;
        public static int sp20 = 2131100159;
        public static int sp22 = 2131100160;
        public static int sp24 = 2131100161;
        public static int sp26 = 2131100162;
        public static int sp28 = 2131100163;
        public static int sp30 = 2131100164;
        public static int sp6 = 2131100165;
        public static int sp7 = 2131100166;
        public static int sp8 = 2131100167;
        public static int sp9 = 2131100168;
    }

    public static final class string {
        public string() {
        }

        /**
         * A string resource id. getString resolves it to the text.
         */
        public static int app_name = 2131689541;
    }
}
