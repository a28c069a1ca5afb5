package com.cy.router;

/**
 * Layout ids for LayoutInflater or setContentView. Each number is only an id, not the layout
 * contents.
 */
public final class R$layout {
        public static int dialog_apk_update = 2131427402;
        public static int dialog_ask = 2131427403;
        public static int dialog_color_select = 2131427404;
        public static int dialog_detail_picture = 2131427406;
        public static int dialog_inter = 2131427408;
        public static int dialog_license = 2131427409;
        public static int dialog_loading = 2131427410;
        public static int dialog_long_click_webview = 2131427412;
        public static int exoplayer_controls = 2131427422;
        public static int include_slidingmenu_ad = 2131427451;
        public static int include_title_theme = 2131427452;
        public static int item_dialog_color_list = 2131427464;
        public static int item_grid_drawable_menu = 2131427478;
        public static int layout_native_out = 2131427571;
        public static int layout_square_out = 2131427572;
        /**
         * These two web view layouts have distinct ids and are not interchangeable.
         */
        public static int multisdk_activity_web_view = 2131427616;
        public static int multisdk_ui_web_view = 2131427617;
}
