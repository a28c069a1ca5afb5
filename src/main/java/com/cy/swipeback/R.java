package com.cy.swipeback;

public final class R {
    /**
     * Each field holds the Android resource ID of a string, which is passed to Context.getString or
     * Resources to get the text. The resource build sets these values, so hand edits would no longer
     * match the packaged strings.
     */
    public static final class string {
        /**
         * The fields are not final, so callers read each ID at run time instead of compiling it in as
         * a constant.
         */
        public static int abc_action_bar_home_description = 0x7f0f0014;
        public static int abc_action_bar_up_description = 0x7f0f0015;
        public static int abc_action_menu_overflow_description = 0x7f0f0016;
        public static int abc_action_mode_done = 0x7f0f0017;
        public static int abc_activity_chooser_view_see_all = 0x7f0f0018;
        public static int abc_activitychooserview_choose_application = 0x7f0f0019;
        public static int abc_capital_off = 0x7f0f001a;
        public static int abc_capital_on = 0x7f0f001b;
        public static int abc_menu_alt_shortcut_label = 0x7f0f001c;
        public static int abc_menu_ctrl_shortcut_label = 0x7f0f001d;
        public static int abc_menu_delete_shortcut_label = 0x7f0f001e;
        public static int abc_menu_enter_shortcut_label = 0x7f0f001f;
        public static int abc_menu_function_shortcut_label = 0x7f0f0020;
        public static int abc_menu_meta_shortcut_label = 0x7f0f0021;
        public static int abc_menu_shift_shortcut_label = 0x7f0f0022;
        public static int abc_menu_space_shortcut_label = 0x7f0f0023;
        public static int abc_menu_sym_shortcut_label = 0x7f0f0024;
        public static int abc_prepend_shortcut_label = 0x7f0f0025;
        public static int abc_search_hint = 0x7f0f0026;
        public static int abc_searchview_description_clear = 0x7f0f0027;
        public static int abc_searchview_description_query = 0x7f0f0028;
        public static int abc_searchview_description_search = 0x7f0f0029;
        public static int abc_searchview_description_submit = 0x7f0f002a;
        public static int abc_searchview_description_voice = 0x7f0f002b;
        public static int abc_shareactionprovider_share_with = 0x7f0f002c;
        public static int abc_shareactionprovider_share_with_application = 0x7f0f002d;
        public static int abc_toolbar_collapse_description = 0x7f0f002e;
        public static int search_menu_title = 0x7f0f025b;
        public static int status_bar_notification_info_overflow = 0x7f0f028b;
    }

    /**
     * Transitions BaseActivity.finish plays while a swipe-back layout is present.
     */
    public static final class anim {
        public static int slide_in_from_left = 0x7f010054;
        public static int slide_out_to_right = 0x7f010055;
    }
}
