package com.bytedance.gromore;

/**
 * Each field holds an int handle for one string resource, not the text itself. The fields are
 * static but not final, so they are not compile-time constants: javac does not copy their values
 * into callers, and they cannot be used as switch case labels. Code that reads a field gets
 * whatever value it holds at run time.
 */
public final class R$string {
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
