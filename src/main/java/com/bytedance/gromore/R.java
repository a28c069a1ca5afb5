package com.bytedance.gromore;

public final class R {

    public static final class drawable {
        public static int abc_ab_share_pack_mtrl_alpha = 2131165191;
        public static int abc_action_bar_item_background_material = 2131165192;
        public static int abc_btn_borderless_material = 2131165193;
        public static int abc_btn_check_material = 2131165194;
        public static int abc_btn_check_to_on_mtrl_000 = 2131165196;
        public static int abc_btn_check_to_on_mtrl_015 = 2131165197;
        public static int abc_btn_colored_material = 2131165198;
        public static int abc_btn_default_mtrl_shape = 2131165199;
        public static int abc_btn_radio_material = 2131165200;
        public static int abc_btn_radio_to_on_mtrl_000 = 2131165202;
        public static int abc_btn_radio_to_on_mtrl_015 = 2131165203;
        public static int abc_btn_switch_to_on_mtrl_00001 = 2131165204;
        public static int abc_btn_switch_to_on_mtrl_00012 = 2131165205;
        public static int abc_cab_background_internal_bg = 2131165206;
        public static int abc_cab_background_top_material = 2131165207;
        public static int abc_cab_background_top_mtrl_alpha = 2131165208;
        public static int abc_control_background_material = 2131165209;
        public static int abc_dialog_material_background = 2131165210;
        public static int abc_edit_text_material = 2131165211;
        public static int abc_ic_ab_back_material = 2131165212;
        public static int abc_ic_arrow_drop_right_black_24dp = 2131165213;
        public static int abc_ic_clear_material = 2131165214;
        public static int abc_ic_commit_search_api_mtrl_alpha = 2131165215;
        public static int abc_ic_go_search_api_material = 2131165216;
        public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165217;
        public static int abc_ic_menu_cut_mtrl_alpha = 2131165218;
        public static int abc_ic_menu_overflow_material = 2131165219;
        public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165220;
        public static int abc_ic_menu_selectall_mtrl_alpha = 2131165221;
        public static int abc_ic_menu_share_mtrl_alpha = 2131165222;
        public static int abc_ic_search_api_material = 2131165223;
        public static int abc_ic_star_black_16dp = 2131165224;
        public static int abc_ic_star_black_36dp = 2131165225;
        public static int abc_ic_star_black_48dp = 2131165226;
        public static int abc_ic_star_half_black_16dp = 2131165227;
        public static int abc_ic_star_half_black_36dp = 2131165228;
        public static int abc_ic_star_half_black_48dp = 2131165229;
        public static int abc_ic_voice_search_api_material = 2131165230;
        public static int abc_item_background_holo_dark = 2131165231;
        public static int abc_item_background_holo_light = 2131165232;
        public static int abc_list_divider_material = 2131165233;
        public static int abc_list_divider_mtrl_alpha = 2131165234;
        public static int abc_list_focused_holo = 2131165235;
        public static int abc_list_longpressed_holo = 2131165236;
        public static int abc_list_pressed_holo_dark = 2131165237;
        public static int abc_list_pressed_holo_light = 2131165238;
        public static int abc_list_selector_background_transition_holo_dark = 2131165239;
        public static int abc_list_selector_background_transition_holo_light = 2131165240;
        public static int abc_list_selector_disabled_holo_dark = 2131165241;
        public static int abc_list_selector_disabled_holo_light = 2131165242;
        public static int abc_list_selector_holo_dark = 2131165243;
        public static int abc_list_selector_holo_light = 2131165244;
        public static int abc_menu_hardkey_panel_mtrl_mult = 2131165245;
        public static int abc_popup_background_mtrl_mult = 2131165246;
        public static int abc_ratingbar_indicator_material = 2131165247;
        public static int abc_ratingbar_material = 2131165248;
        public static int abc_ratingbar_small_material = 2131165249;
        public static int abc_scrubber_control_off_mtrl_alpha = 2131165250;
        public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165251;
        public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165252;
        public static int abc_scrubber_primary_mtrl_alpha = 2131165253;
        public static int abc_scrubber_track_mtrl_alpha = 2131165254;
        public static int abc_seekbar_thumb_material = 2131165255;
        public static int abc_seekbar_tick_mark_material = 2131165256;
        public static int abc_seekbar_track_material = 2131165257;
        public static int abc_spinner_mtrl_am_alpha = 2131165258;
        public static int abc_spinner_textfield_background_material = 2131165259;
        public static int abc_switch_thumb_material = 2131165260;
        public static int abc_switch_track_mtrl_alpha = 2131165261;
        public static int abc_tab_indicator_material = 2131165262;
        public static int abc_tab_indicator_mtrl_alpha = 2131165263;
        public static int abc_text_cursor_material = 2131165264;
        public static int abc_text_select_handle_left_mtrl_dark = 2131165265;
        public static int abc_text_select_handle_left_mtrl_light = 2131165266;
        public static int abc_text_select_handle_middle_mtrl_dark = 2131165267;
        public static int abc_text_select_handle_middle_mtrl_light = 2131165268;
        public static int abc_text_select_handle_right_mtrl_dark = 2131165269;
        public static int abc_text_select_handle_right_mtrl_light = 2131165270;
        public static int abc_textfield_activated_mtrl_alpha = 2131165271;
        public static int abc_textfield_default_mtrl_alpha = 2131165272;
        public static int abc_textfield_search_activated_mtrl_alpha = 2131165273;
        public static int abc_textfield_search_default_mtrl_alpha = 2131165274;
        public static int abc_textfield_search_material = 2131165275;
        public static int abc_vector_test = 2131165276;
        public static int bg_round_blue = 2131165304;
        public static int bg_round_white = 2131165305;
        public static int ic_launcher_background = 2131165431;
        public static int ic_launcher_foreground = 2131165432;
        public static int live_loading_anim = 2131165451;
        public static int live_loading_background = 2131165452;
        public static int notification_action_background = 2131165487;
        public static int notification_bg = 2131165488;
        public static int notification_bg_low = 2131165489;
        public static int notification_bg_low_normal = 2131165490;
        public static int notification_bg_low_pressed = 2131165491;
        public static int notification_bg_normal = 2131165492;
        public static int notification_bg_normal_pressed = 2131165493;
        public static int notification_icon_background = 2131165494;
        public static int notification_template_icon_bg = 2131165495;
        public static int notification_template_icon_low_bg = 2131165496;
        public static int notification_tile_bg = 2131165497;
        public static int notify_panel_notification_icon_bg = 2131165498;
        public static int tooltip_frame_dark = 2131165575;
        public static int tooltip_frame_light = 2131165576;
        public static int tt_ad_download_progress_bar_horizontal = 2131165577;
        public static int tt_ad_logo = 2131165578;
        public static int tt_ad_logo_backup = 2131165579;
        public static int tt_ad_logo_new = 2131165580;
        public static int tt_ad_logo_small = 2131165581;
        public static int tt_ad_skip_btn_bg = 2131165582;
        public static int tt_adapter_baidu_logo = 2131165583;
        public static int tt_adapter_gdt_logo = 2131165584;
        public static int tt_adapter_ks_logo = 2131165585;
        public static int tt_adl_action_bg = 2131165586;
        public static int tt_adl_action_new_bg = 2131165587;
        public static int tt_adl_download_progress_bar_horizontal = 2131165588;
        public static int tt_adl_download_progress_bar_horizontal_new = 2131165589;
        public static int tt_adl_install_action_bg = 2131165590;
        public static int tt_app_detail_back_btn = 2131165591;
        public static int tt_app_detail_black = 2131165592;
        public static int tt_app_detail_info = 2131165593;
        public static int tt_appdownloader_action_bg = 2131165594;
        public static int tt_appdownloader_action_new_bg = 2131165595;
        public static int tt_appdownloader_ad_detail_download_progress = 2131165596;
        public static int tt_appdownloader_detail_download_success_bg = 2131165597;
        public static int tt_appdownloader_download_progress_bar_horizontal = 2131165598;
        public static int tt_appdownloader_download_progress_bar_horizontal_new = 2131165599;
        public static int tt_appdownloader_download_progress_bar_horizontal_night = 2131165600;
        public static int tt_arrow_down = 2131165601;
        public static int tt_arrow_left = 2131165602;
        public static int tt_arrow_right = 2131165603;
        public static int tt_arrow_up = 2131165604;
        public static int tt_back_video = 2131165605;
        public static int tt_blue_hand = 2131165606;
        public static int tt_browser_progress_style = 2131165607;
        public static int tt_close_btn = 2131165608;
        public static int tt_close_move_details_normal = 2131165609;
        public static int tt_copy_privacy_url_btn = 2131165610;
        public static int tt_coupon_bg = 2131165611;
        public static int tt_dislike_icon = 2131165612;
        public static int tt_dislike_icon2 = 2131165613;
        public static int tt_dislike_icon_inter_night = 2131165614;
        public static int tt_dislike_icon_night = 2131165615;
        public static int tt_download_btn_bg = 2131165616;
        public static int tt_download_dialog_btn_bg = 2131165617;
        public static int tt_ecomm_page_backup_img = 2131165618;
        public static int tt_ecomm_page_btn_bg = 2131165619;
        public static int tt_ecomm_page_line = 2131165620;
        public static int tt_enlarge_video = 2131165621;
        public static int tt_forward_video = 2131165622;
        public static int tt_ic_back_light = 2131165623;
        public static int tt_ic_top_again_bg = 2131165624;
        public static int tt_ic_top_arrow_right = 2131165625;
        public static int tt_icon_live_video = 2131165626;
        public static int tt_im_fs_handle = 2131165627;
        public static int tt_im_fs_tip = 2131165628;
        public static int tt_live_ad_loading_btn_status = 2131165629;
        public static int tt_live_ad_status_icon = 2131165630;
        public static int tt_live_avatar_bg = 2131165631;
        public static int tt_live_feed_status_icon = 2131165632;
        public static int tt_live_icon_red = 2131165633;
        public static int tt_live_loading = 2131165634;
        public static int tt_live_video_loading_progress = 2131165635;
        public static int tt_lu_backup_img = 2131165636;
        public static int tt_mute = 2131165637;
        public static int tt_new_pause_video = 2131165638;
        public static int tt_new_play_video = 2131165639;
        public static int tt_normalscreen_loading = 2131165640;
        public static int tt_open_app_detail_download_btn_bg = 2131165641;
        public static int tt_open_app_detail_list_item = 2131165642;
        public static int tt_play_movebar_textpage = 2131165643;
        public static int tt_playable_btn_bk = 2131165644;
        public static int tt_playable_game_icon = 2131165645;
        public static int tt_ratingbar_empty_star2 = 2131165646;
        public static int tt_ratingbar_full_star2 = 2131165647;
        public static int tt_refreshing_video_textpage = 2131165648;
        public static int tt_refreshing_video_textpage_normal = 2131165649;
        public static int tt_refreshing_video_textpage_pressed = 2131165650;
        public static int tt_retain_gift = 2131165651;
        public static int tt_reward_again_gift = 2131165652;
        public static int tt_reward_auth_gold_icon = 2131165653;
        public static int tt_reward_box_time_bg = 2131165654;
        public static int tt_reward_browse_multi_icon = 2131165655;
        public static int tt_reward_chest_box = 2131165656;
        public static int tt_reward_chest_btn_bg = 2131165657;
        public static int tt_reward_chest_gift2 = 2131165658;
        public static int tt_reward_chest_gift_open2 = 2131165659;
        public static int tt_reward_chest_tip = 2131165660;
        public static int tt_reward_coin = 2131165661;
        public static int tt_reward_dislike_icon = 2131165662;
        public static int tt_reward_full_feedback = 2131165663;
        public static int tt_reward_full_mute = 2131165664;
        public static int tt_reward_full_unmute = 2131165665;
        public static int tt_right_arrow = 2131165666;
        public static int tt_saas_close = 2131165667;
        public static int tt_shadow_fullscreen_top = 2131165668;
        public static int tt_shop_page_red_bag = 2131165669;
        public static int tt_shop_page_return = 2131165670;
        public static int tt_shrink_fullscreen = 2131165671;
        public static int tt_shrink_video = 2131165672;
        public static int tt_skip_btn = 2131165673;
        public static int tt_splash_ad_backup_bg = 2131165674;
        public static int tt_splash_ad_backup_btn_bg = 2131165675;
        public static int tt_splash_arrow = 2131165676;
        public static int tt_splash_card_btn_bg = 2131165677;
        public static int tt_splash_card_close = 2131165678;
        public static int tt_splash_card_feedback_bg = 2131165679;
        public static int tt_splash_card_shake = 2131165680;
        public static int tt_splash_click_bar_go = 2131165681;
        public static int tt_splash_hand = 2131165682;
        public static int tt_splash_hand2 = 2131165683;
        public static int tt_splash_hand3 = 2131165684;
        public static int tt_splash_mute = 2131165685;
        public static int tt_splash_rock = 2131165686;
        public static int tt_splash_shake_hand = 2131165687;
        public static int tt_splash_slide_right_bg = 2131165688;
        public static int tt_splash_slide_right_circle = 2131165689;
        public static int tt_splash_slide_up_10 = 2131165690;
        public static int tt_splash_slide_up_arrow = 2131165691;
        public static int tt_splash_slide_up_bg = 2131165692;
        public static int tt_splash_slide_up_circle = 2131165693;
        public static int tt_splash_slide_up_finger = 2131165694;
        public static int tt_splash_twist = 2131165695;
        public static int tt_splash_unlock_btn_bg = 2131165696;
        public static int tt_splash_unlock_icon_empty = 2131165697;
        public static int tt_splash_unlock_image_arrow = 2131165698;
        public static int tt_splash_unlock_image_go = 2131165699;
        public static int tt_splash_unmute = 2131165700;
        public static int tt_star = 2131165701;
        public static int tt_star_empty_bg = 2131165702;
        public static int tt_star_full_bg = 2131165703;
        public static int tt_star_thick = 2131165704;
        public static int tt_stop_movebar_textpage = 2131165705;
        public static int tt_suggestion_logo = 2131165706;
        public static int tt_tooltip_people = 2131165707;
        public static int tt_ugen_back = 2131165708;
        public static int tt_ugen_close = 2131165709;
        public static int tt_ugen_logo = 2131165710;
        public static int tt_ugen_muted = 2131165711;
        public static int tt_ugen_rating_star = 2131165712;
        public static int tt_ugen_unmuted = 2131165713;
        public static int tt_unmute = 2131165714;
        public static int tt_user = 2131165715;
        public static int tt_video_close_drawable = 2131165716;
        public static int tt_video_loading_progress_bar = 2131165717;
        public static int tt_white_hand = 2131165718;
        public static int tt_white_righterbackicon_titlebar = 2131165719;
        public static int tt_white_slide_up = 2131165720;
        public static int tt_wriggle_union = 2131165721;
        public static int tt_wriggle_union_white = 2131165722;
        public static int ttdownloader_bg_appinfo_btn = 2131165723;
        public static int ttdownloader_bg_appinfo_dialog = 2131165724;
        public static int ttdownloader_bg_button_blue_corner = 2131165725;
        public static int ttdownloader_bg_kllk_btn1 = 2131165726;
        public static int ttdownloader_bg_kllk_btn2 = 2131165727;
        public static int ttdownloader_bg_transparent = 2131165728;
        public static int ttdownloader_bg_white_corner = 2131165729;
        public static int ttdownloader_dash_line = 2131165730;
        public static int ttdownloader_icon_back_arrow = 2131165731;
        public static int ttdownloader_icon_download = 2131165732;
        public static int ttdownloader_icon_yes = 2131165733;
    }

    /**
     * Resource ids for animation and interpolator files, in Android's 0xPPTTEEEE layout: package 0x7f,
     * type 0x01, then an entry index. Indexes skip ranges, for example 0x7f01000b to 0x7f01001a, so
     * never compute one id from another.
     */
    public static final class anim {
        /**
         * These fields are static but not final, so they are not compile-time constants. They cannot
         * be switch case labels, and readers get the value present at run time rather than an inlined
         * copy.
         */
        public static int abc_fade_in = 0x7f010000;
        public static int abc_fade_out = 0x7f010001;
        public static int abc_grow_fade_in_from_bottom = 0x7f010002;
        public static int abc_popup_enter = 0x7f010003;
        public static int abc_popup_exit = 0x7f010004;
        public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
        public static int abc_slide_in_bottom = 0x7f010006;
        public static int abc_slide_in_top = 0x7f010007;
        public static int abc_slide_out_bottom = 0x7f010008;
        public static int abc_slide_out_top = 0x7f010009;
        public static int abc_tooltip_enter = 0x7f01000a;
        public static int abc_tooltip_exit = 0x7f01000b;
        public static int bullet_bottom_dialog_enter = 0x7f01001a;
        public static int bullet_bottom_dialog_exit = 0x7f01001b;
        public static int cj_pay_activity_add_in_animation = 0x7f01001c;
        public static int cj_pay_activity_fade_in_animation = 0x7f01001d;
        public static int cj_pay_activity_fade_out_animation = 0x7f01001e;
        public static int cj_pay_activity_remove_out_animation = 0x7f01001f;
        public static int cj_pay_expo_easeout_interpolator = 0x7f010020;
        public static int cj_pay_fragment_down_out_animation = 0x7f010021;
        public static int cj_pay_fragment_up_in_animation = 0x7f010022;
        public static int cj_pay_quadratic_easein_interpolator = 0x7f010023;
        public static int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010024;
        public static int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010025;
        public static int cj_pay_slide_right_in = 0x7f010026;
        public static int ec_alpha_in = 0x7f010037;
        public static int ec_alpha_out = 0x7f010038;
        public static int ec_base_enter = 0x7f010039;
        public static int ec_base_exit = 0x7f01003a;
        public static int ec_bottom_in = 0x7f01003b;
        public static int ec_bottom_out = 0x7f01003c;
        public static int ec_commerce_activity_in = 0x7f01003d;
        public static int ec_commerce_activity_out = 0x7f01003e;
        public static int ec_commerce_pre_out = 0x7f01003f;
        public static int ec_pop_bottom_in = 0x7f010040;
        public static int ec_pop_bottom_out = 0x7f010041;
        public static int ec_pop_slide_in = 0x7f010042;
        public static int ec_pop_slide_out = 0x7f010043;
        public static int ec_slide_in = 0x7f010044;
        public static int ec_slide_out = 0x7f010045;
        public static int ec_zoom_in = 0x7f010046;
        public static int ec_zoom_out = 0x7f010047;
        public static int shopping_popup_fade_in = 0x7f01004e;
        public static int shopping_popup_fade_out = 0x7f01004f;
        public static int tt_text_animation_x_in = 0x7f010058;
        public static int tt_text_animation_y_in = 0x7f010059;
        public static int tt_text_animation_y_out = 0x7f01005a;

        /**
         * All ids are static; an instance holds no state.
         */
        public anim() {
        }
    }

    /**
     * Each field holds an int handle for one string resource, not the text itself. The fields are
     * static but not final, so they are not compile-time constants: javac does not copy their values
     * into callers, and they cannot be used as switch case labels. Code that reads a field gets
     * whatever value it holds at run time.
     */
    public static final class string {
      /**
       * The IDs follow the Android 0xPPTTEEEE layout: package byte, then type byte, then a 16-bit
       * entry index. For example, 0x7f0f0014 splits into package 0x7f, type 0x0f and entry 0x0014,
       * which is 20. Every field in this class shares the 0x7f0f prefix, so only the low 16 bits tell
       * them apart.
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

      /**
       * Entry indices are not contiguous. This one jumps from 0x002e to 0x0045, so an ID cannot be
       * worked out from its neighbour's. Each one must be read from its own field.
       */
      public static int app_name = 0x7f0f0045;

      /**
       * These two IDs are adjacent (0x011a, 0x011b), but the gaps before and after them are large.
       * Declaration order matches ID order only because both are sorted by name, not because the
       * entries sit next to each other.
       */
      public static int live_in_loading = 0x7f0f011a;

      public static int live_in_loading_failed = 0x7f0f011b;

      public static int search_menu_title = 0x7f0f025b;

      public static int status_bar_notification_info_overflow = 0x7f0f028b;

      /**
       * From here to the last field the entries are dense. They run from 0x02a8 to 0x0352, a
       * difference of 0xaa (170), which gives exactly 171 consecutive IDs, one per field. Adding,
       * removing or renaming a resource in this range shifts the index of every later one. Anything
       * that stores these numbers instead of reading the fields would then point at the wrong string.
       */
      public static int tt_00_00 = 0x7f0f02a8;

      public static int tt_ad = 0x7f0f02a9;

      public static int tt_ad_logo_txt = 0x7f0f02aa;

      public static int tt_agg_page_close = 0x7f0f02ab;

      public static int tt_app_name = 0x7f0f02ac;

      public static int tt_app_privacy_dialog_title = 0x7f0f02ad;

      public static int tt_appdownloader_button_cancel_download = 0x7f0f02ae;

      public static int tt_appdownloader_button_queue_for_wifi = 0x7f0f02af;

      public static int tt_appdownloader_button_start_now = 0x7f0f02b0;

      /**
       * Of the three similar download labels, only the field name tells them apart. The IDs carry no
       * meaning beyond identity, so they must not be compared or ordered to pick between them.
       */
      public static int tt_appdownloader_download_percent = 0x7f0f02b1;

      public static int tt_appdownloader_download_remaining = 0x7f0f02b2;

      public static int tt_appdownloader_download_unknown_title = 0x7f0f02b3;

      public static int tt_appdownloader_duration_hours = 0x7f0f02b4;

      public static int tt_appdownloader_duration_minutes = 0x7f0f02b5;

      public static int tt_appdownloader_duration_seconds = 0x7f0f02b6;

      public static int tt_appdownloader_jump_unknown_source = 0x7f0f02b7;

      public static int tt_appdownloader_label_cancel = 0x7f0f02b8;

      public static int tt_appdownloader_label_cancel_directly = 0x7f0f02b9;

      public static int tt_appdownloader_label_ok = 0x7f0f02ba;

      public static int tt_appdownloader_label_reserve_wifi = 0x7f0f02bb;

      public static int tt_appdownloader_notification_download = 0x7f0f02bc;

      public static int tt_appdownloader_notification_download_complete_open = 0x7f0f02bd;

      public static int tt_appdownloader_notification_download_complete_with_install = 0x7f0f02be;

      public static int tt_appdownloader_notification_download_complete_without_install = 0x7f0f02bf;

      public static int tt_appdownloader_notification_download_continue = 0x7f0f02c0;

      public static int tt_appdownloader_notification_download_delete = 0x7f0f02c1;

      public static int tt_appdownloader_notification_download_failed = 0x7f0f02c2;

      public static int tt_appdownloader_notification_download_install = 0x7f0f02c3;

      public static int tt_appdownloader_notification_download_open = 0x7f0f02c4;

      public static int tt_appdownloader_notification_download_pause = 0x7f0f02c5;

      public static int tt_appdownloader_notification_download_restart = 0x7f0f02c6;

      public static int tt_appdownloader_notification_download_resume = 0x7f0f02c7;

      public static int tt_appdownloader_notification_download_space_failed = 0x7f0f02c8;

      public static int tt_appdownloader_notification_download_waiting_net = 0x7f0f02c9;

      public static int tt_appdownloader_notification_download_waiting_wifi = 0x7f0f02ca;

      public static int tt_appdownloader_notification_downloading = 0x7f0f02cb;

      public static int tt_appdownloader_notification_install_finished_open = 0x7f0f02cc;

      public static int tt_appdownloader_notification_insufficient_space_error = 0x7f0f02cd;

      public static int tt_appdownloader_notification_need_wifi_for_size = 0x7f0f02ce;

      public static int tt_appdownloader_notification_no_internet_error = 0x7f0f02cf;

      public static int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f0f02d0;

      public static int tt_appdownloader_notification_paused_in_background = 0x7f0f02d1;

      public static int tt_appdownloader_notification_pausing = 0x7f0f02d2;

      public static int tt_appdownloader_notification_prepare = 0x7f0f02d3;

      public static int tt_appdownloader_notification_request_btn_no = 0x7f0f02d4;

      public static int tt_appdownloader_notification_request_btn_yes = 0x7f0f02d5;

      public static int tt_appdownloader_notification_request_message = 0x7f0f02d6;

      public static int tt_appdownloader_notification_request_title = 0x7f0f02d7;

      public static int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f0f02d8;

      public static int tt_appdownloader_resume_in_wifi = 0x7f0f02d9;

      public static int tt_appdownloader_tip = 0x7f0f02da;

      public static int tt_appdownloader_wifi_recommended_body = 0x7f0f02db;

      public static int tt_appdownloader_wifi_recommended_title = 0x7f0f02dc;

      public static int tt_appdownloader_wifi_required_body = 0x7f0f02dd;

      public static int tt_appdownloader_wifi_required_title = 0x7f0f02de;

      public static int tt_application_detail = 0x7f0f02df;

      public static int tt_auto_play_cancel_text = 0x7f0f02e0;

      public static int tt_cancel = 0x7f0f02e1;

      public static int tt_change_other = 0x7f0f02e2;

      public static int tt_click_replay = 0x7f0f02e3;

      public static int tt_comment_num = 0x7f0f02e4;

      public static int tt_comment_num_backup = 0x7f0f02e5;

      public static int tt_comment_score = 0x7f0f02e6;

      public static int tt_common_download_app_detail = 0x7f0f02e7;

      public static int tt_common_download_app_privacy = 0x7f0f02e8;

      public static int tt_common_download_cancel = 0x7f0f02e9;

      public static int tt_confirm_download = 0x7f0f02ea;

      public static int tt_confirm_download_have_app_name = 0x7f0f02eb;

      public static int tt_dislike_comment_hint = 0x7f0f02ec;

      public static int tt_dislike_feedback_repeat = 0x7f0f02ed;

      public static int tt_dislike_feedback_success = 0x7f0f02ee;

      public static int tt_dislike_header_tv_back = 0x7f0f02ef;

      public static int tt_dislike_header_tv_title = 0x7f0f02f0;

      public static int tt_dislike_other_suggest = 0x7f0f02f1;

      public static int tt_dislike_other_suggest_out = 0x7f0f02f2;

      public static int tt_dislike_submit = 0x7f0f02f3;

      public static int tt_download = 0x7f0f02f4;

      public static int tt_download_finish = 0x7f0f02f5;

      public static int tt_ecomm_page_reward_acquire = 0x7f0f02f6;

      public static int tt_ecomm_page_reward_slide_tip = 0x7f0f02f7;

      public static int tt_ecomm_page_reward_tip = 0x7f0f02f8;

      public static int tt_ensure_exit = 0x7f0f02f9;

      public static int tt_feedback = 0x7f0f02fa;

      public static int tt_full_screen_skip_tx = 0x7f0f02fb;

      public static int tt_image_download_apk = 0x7f0f02fc;

      public static int tt_install = 0x7f0f02fd;

      public static int tt_label_cancel = 0x7f0f02fe;

      public static int tt_label_ok = 0x7f0f02ff;

      public static int tt_live_back_btn = 0x7f0f0300;

      public static int tt_live_fans_text = 0x7f0f0301;

      public static int tt_live_feed_btn = 0x7f0f0302;

      public static int tt_live_feed_logo = 0x7f0f0303;

      public static int tt_live_finish = 0x7f0f0304;

      public static int tt_live_full_reward_btn = 0x7f0f0305;

      public static int tt_live_loading_btn = 0x7f0f0306;

      public static int tt_live_loading_text = 0x7f0f0307;

      public static int tt_live_watch_text = 0x7f0f0308;

      public static int tt_logo_cn = 0x7f0f0309;

      public static int tt_logo_en = 0x7f0f030a;

      public static int tt_mediation_format_adapter_name = 0x7f0f030b;

      public static int tt_mediation_format_error_msg = 0x7f0f030c;

      public static int tt_mediation_format_no_ad_error_msg = 0x7f0f030d;

      public static int tt_mediation_format_setting_error_msg = 0x7f0f030e;

      public static int tt_mediation_format_show_success_msg = 0x7f0f030f;

      public static int tt_mediation_format_success_msg = 0x7f0f0310;

      /**
       * The tt_mediation_ labels and permission descriptions are separate entries from the tt_label_
       * and tt_request_permission_ ones further on, even where the names differ only by prefix. Each
       * pair has its own ID, so changing one entry does not change the other.
       */
      public static int tt_mediation_label_cancel = 0x7f0f0311;

      public static int tt_mediation_label_ok = 0x7f0f0312;

      public static int tt_mediation_permission_denied = 0x7f0f0313;

      public static int tt_mediation_request_permission_descript_external_storage = 0x7f0f0314;

      public static int tt_mediation_request_permission_descript_location = 0x7f0f0315;

      public static int tt_mediation_request_permission_descript_read_phone_state = 0x7f0f0316;

      public static int tt_no_network = 0x7f0f0317;

      public static int tt_open_app_detail_developer = 0x7f0f0318;

      public static int tt_open_app_detail_privacy = 0x7f0f0319;

      public static int tt_open_app_detail_privacy_list = 0x7f0f031a;

      public static int tt_open_app_name = 0x7f0f031b;

      public static int tt_open_app_version = 0x7f0f031c;

      public static int tt_open_landing_page_app_name = 0x7f0f031d;

      public static int tt_permission_denied = 0x7f0f031e;

      public static int tt_permission_list = 0x7f0f031f;

      public static int tt_privacy_back = 0x7f0f0320;

      public static int tt_privacy_policy = 0x7f0f0321;

      public static int tt_privacy_start_download = 0x7f0f0322;

      public static int tt_quit = 0x7f0f0323;

      public static int tt_request_permission_descript_external_storage = 0x7f0f0324;

      public static int tt_request_permission_descript_location = 0x7f0f0325;

      public static int tt_request_permission_descript_read_phone_state = 0x7f0f0326;

      public static int tt_retain_tips_message = 0x7f0f0327;

      public static int tt_reward_auto_jump_live = 0x7f0f0328;

      public static int tt_reward_empty = 0x7f0f0329;

      public static int tt_reward_feedback = 0x7f0f032a;

      public static int tt_reward_full_skip_count_down = 0x7f0f032b;

      public static int tt_reward_live_dialog_btn_text = 0x7f0f032c;

      public static int tt_reward_live_dialog_cancel_count_down_text = 0x7f0f032d;

      public static int tt_reward_live_dialog_cancel_text = 0x7f0f032e;

      public static int tt_reward_live_grant = 0x7f0f032f;

      public static int tt_reward_screen_skip_tx = 0x7f0f0330;

      public static int tt_reward_slip_up_lp_tip = 0x7f0f0331;

      public static int tt_reward_slip_up_tip = 0x7f0f0332;

      public static int tt_reward_slip_up_tip2 = 0x7f0f0333;

      public static int tt_slide_up_3d = 0x7f0f0334;

      public static int tt_splash_backup_ad_btn = 0x7f0f0335;

      public static int tt_splash_backup_ad_title = 0x7f0f0336;

      public static int tt_splash_brush_mask_hint = 0x7f0f0337;

      public static int tt_splash_brush_mask_title = 0x7f0f0338;

      public static int tt_splash_click_bar_text = 0x7f0f0339;

      public static int tt_splash_default_click_shake = 0x7f0f033a;

      public static int tt_splash_rock_desc = 0x7f0f033b;

      public static int tt_splash_rock_text = 0x7f0f033c;

      public static int tt_splash_rock_top = 0x7f0f033d;

      public static int tt_splash_rock_top_text = 0x7f0f033e;

      public static int tt_splash_skip_tv_text = 0x7f0f033f;

      public static int tt_splash_wriggle_text = 0x7f0f0340;

      public static int tt_splash_wriggle_top_text = 0x7f0f0341;

      public static int tt_splash_wriggle_top_text_style_17 = 0x7f0f0342;

      public static int tt_text_privacy_app_version = 0x7f0f0343;

      public static int tt_text_privacy_development = 0x7f0f0344;

      public static int tt_tip = 0x7f0f0345;

      public static int tt_unlike = 0x7f0f0346;

      public static int tt_video_bytesize = 0x7f0f0347;

      /**
       * Field names are case-sensitive and each maps to its own entry. tt_video_bytesize,
       * tt_video_bytesize_M and tt_video_bytesize_MB are three distinct IDs (0x0347, 0x0348, 0x0349)
       * and cannot stand in for one another.
       */
      public static int tt_video_bytesize_M = 0x7f0f0348;

      public static int tt_video_bytesize_MB = 0x7f0f0349;

      public static int tt_video_continue_play = 0x7f0f034a;

      public static int tt_video_dial_phone = 0x7f0f034b;

      public static int tt_video_dial_replay = 0x7f0f034c;

      public static int tt_video_download_apk = 0x7f0f034d;

      public static int tt_video_mobile_go_detail = 0x7f0f034e;

      public static int tt_video_retry_des_txt = 0x7f0f034f;

      public static int tt_video_without_wifi_tips = 0x7f0f0350;

      public static int tt_web_title_default = 0x7f0f0351;

      /**
       * This is the highest ID here (0x7f0f0352). The alphabetical order of the names and the
       * ascending order of the IDs agree from the first field to this last one.
       */
      public static int tt_will_play = 0x7f0f0352;
    }
}
