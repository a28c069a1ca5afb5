package com.cy.dialog;

public final class R {
    /**
     * Resource IDs for strings that code in this package can look up. The fields are not final, so
     * they are not compile-time constants: they cannot be used as switch case labels, and other code
     * reads the current value instead of a copy baked in at compile time.
     */
    public static final class string {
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
        /**
         * IDs are not contiguous; this one jumps from 0x7f0f002e to 0x7f0f0045, so do not find
         * neighbouring strings by adding to an ID.
         */
        public static int app_name = 0x7f0f0045;
        public static int search_menu_title = 0x7f0f025b;
        public static int status_bar_notification_info_overflow = 0x7f0f028b;
    }

    /**
     * Window animations of BaseDialog.setAnimationStyle, one per AnimationMode.
     */
    public static final class style {
        public static int dialog_zoom = 0x7f1002d0;
        public static int dialog_anim_left = 0x7f1002d1;
        public static int dialog_anim_top = 0x7f1002d2;
        public static int dialog_anim_right = 0x7f1002d3;
        public static int dialog_anim_bottom = 0x7f1002d4;
    }
}
