package com.cy.router;

public final class R {
    /**
     * Attribute ids read by the SlidingMenu styleable. Each value must equal the entry of the same
     * name in R$styleable.SlidingMenu, or styled lookups read the wrong attribute.
     */
    public static final class attr {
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

    /**
     * These are color resource ids, not ARGB values, so resolve them through Resources or
     * ContextCompat before painting. The fields are not final, so they cannot serve as switch case
     * labels.
     */
    public static final class color {
            public static int black = 2131034145;
            /**
             * A suffix in a name is only part of the name. The field still holds an id, never the
             * color itself.
             */
            public static int black_010101 = 2131034146;
            public static int black_181818 = 2131034147;
            public static int black_2b2b2b = 2131034149;
            public static int black_313131 = 2131034150;
            public static int black_414141 = 2131034151;
            public static int black_515151 = 2131034152;
            public static int black_616161 = 2131034153;
            public static int blue = 2131034154;
            public static int colorAccent = 2131034169;
            public static int colorPrimary = 2131034170;
            public static int colorPrimaryDark = 2131034171;
            public static int colorTheme = 2131034172;
            public static int colorTheme_selected = 2131034173;
            public static int colorTheme_selected_2 = 2131034174;
            public static int colorTheme_switch = 2131034175;
            public static int cyan = 2131034180;
            /**
             * 描述颜色
             */
            public static int desc = 2131034184;
            public static int font_black = 2131034230;
            public static int gray = 2131034233;
            public static int gray_252525 = 2131034234;
            public static int gray_58575d = 2131034235;
            public static int gray_656565 = 2131034236;
            public static int gray_8E8D93 = 2131034238;
            public static int gray_959595 = 2131034239;
            public static int green = 2131034242;
            public static int green_17cccb = 2131034243;
            public static int green_4EB107 = 2131034244;
            public static int green_A5DF29 = 2131034245;
            public static int green_B0F916 = 2131034246;
            public static int green_google_play = 2131034247;
            public static int line = 2131034250;
            public static int magenta = 2131034251;
            public static int public_bg = 2131034347;
            public static int public_press_bg = 2131034348;
            public static int red = 2131034350;
            public static int status_bar = 2131034359;
            public static int theme_selected_red = 2131034374;
            /**
             * Each transparent_half variant has its own id. Similar names do not share a value.
             */
            public static int transparent = 2131034378;
            public static int transparent_half = 2131034379;
            public static int transparent_half1 = 2131034380;
            public static int transparent_half2 = 2131034381;
            public static int white = 2131034456;
            public static int white_b1b1b1 = 2131034457;
            public static int white_d9d9d9 = 2131034458;
            public static int white_dedede = 2131034459;
            public static int white_eeeeee = 2131034460;
            public static int yellow = 2131034461;
    }

    /**
     * Dimension ids. Resolve them to pixels through Resources before using them as sizes.
     */
    public static final class dimen {
            public static int dp15 = 2131099830;
            public static int dp18 = 2131099836;
            public static int dp5 = 2131099884;
    }

    /**
     * Drawable ids for setImageResource or ContextCompat.getDrawable. The int is an id, not an image.
     * The fields are static but not final, so their values are not compile-time constants and cannot
     * label switch cases.
     */
    public static final class drawable {
            public static int add_white = 2131165283;
            public static int album = 2131165285;
            public static int album_selected = 2131165290;
            public static int back_black = 2131165296;
            public static int back_gray_959595 = 2131165298;
            public static int back_white = 2131165300;
            public static int back_white2 = 2131165301;
            public static int camera = 2131165336;
            public static int cancel_white = 2131165343;
            public static int cb_checked_theme = 2131165345;
            public static int cb_selected_green = 2131165349;
            public static int cb_unchecked_white = 2131165351;
            public static int check_white = 2131165356;
            public static int close = 2131165359;
            public static int close_ad = 2131165360;
            public static int close_black = 2131165361;
            public static int close_mini_white = 2131165362;
            public static int close_white = 2131165363;
            public static int close_yellow = 2131165364;
            public static int color_list_select = 2131165365;
            public static int copy_white = 2131165368;
            public static int cube = 2131165369;
            public static int default_pic = 2131165375;
            public static int delete_photo_preview = 2131165377;
            public static int delete_white = 2131165378;
            public static int detail_photo_pre = 2131165385;
            public static int detail_white = 2131165386;
            public static int edit = 2131165398;
            public static int edit_photo_preview = 2131165399;
            public static int edit_selected = 2131165400;
            public static int edit_white = 2131165401;
            /**
             * eidit_white and edit_white are separate fields with different ids, and callers get
             * whichever name they reference.
             */
            public static int eidit_white = 2131165402;
            public static int empty_box = 2131165404;
            public static int file = 2131165407;
            public static int file_selected = 2131165409;
            public static int ic_baseline_arrow_forward_ios_24 = 2131165427;
            public static int icon_long_image_cropp = 2131165439;
            /**
             * jiantou_right_gray and jinatou_right_gray are distinct ids, so swapping one name for the
             * other changes the image that is loaded.
             */
            public static int jiantou_right_gray = 2131165442;
            public static int jinatou_right_gray = 2131165447;
            public static int my = 2131165478;
            public static int my_selected = 2131165483;
            public static int pause_white = 2131165500;
            public static int pic_alpha = 2131165502;
            public static int pic_alpha_100 = 2131165503;
            public static int pic_edit_beauty = 2131165504;
            public static int pic_edit_color = 2131165506;
            public static int pic_edit_layer = 2131165511;
            public static int pic_edit_mosaic = 2131165512;
            public static int pic_edit_painting = 2131165513;
            public static int pic_edit_photo_frame = 2131165514;
            public static int pic_edit_portrait = 2131165515;
            public static int pic_edit_rotate = 2131165516;
            public static int pic_edit_text = 2131165517;
            public static int pic_edit_watermark = 2131165518;
            public static int play_white = 2131165522;
            public static int play_white_album_folder = 2131165523;
            public static int rb_checked_theme = 2131165528;
            public static int rotate_3d_white = 2131165537;
            public static int rotate_white = 2131165538;
            public static int scrollbar_vertical_thumb_gray = 2131165543;
            public static int setting_black = 2131165544;
            public static int setting_photo_preview = 2131165546;
            public static int setting_white = 2131165547;
            public static int shadow = 2131165549;
            /**
             * share_photo_previe must be referenced by exactly this name.
             */
            public static int share_photo_previe = 2131165554;
            public static int share_white = 2131165555;
    }

    /**
     * View ids for findViewById. The same id may appear in several layouts, and each lookup searches
     * only the view tree it is called on.
     */
    public static final class id {
            public static int FourCircleLoadingView = 2131230729;
            public static int FrameLayoutRectangle = 2131230731;
            public static int ShimmerLayout = 2131230807;
            /**
             * WebView and webView are two distinct ids because names are case sensitive. A lookup with
             * one never finds a view tagged with the other.
             */
            public static int WebView = 2131230828;
            /**
             * This value is a resource id, which View.setTag(int, Object) requires of its key.
             */
            public static int cy_tag_rv_holder = 2131230962;
            public static int fullscreen = 2131231026;
            public static int iv = 2131231055;
            public static int iv_back = 2131231061;
            public static int iv_close = 2131231067;
            public static int layout_ad = 2131231112;
            public static int layout_close = 2131231120;
            public static int layout_title = 2131231140;
            public static int left = 2131231148;
            public static int ll_title = 2131231160;
            public static int margin = 2131231163;
            public static int none = 2131231223;
            public static int progressBar = 2131231251;
            public static int right = 2131231282;
            public static int tv = 2131231435;
            public static int tv_cancel = 2131231445;
            public static int tv_confirm = 2131231450;
            public static int tv_content = 2131231451;
            public static int tv_path = 2131231471;
            public static int tv_privacy_policy = 2131231478;
            public static int tv_save = 2131231532;
            public static int tv_share = 2131231534;
            public static int tv_shimmer = 2131231537;
            public static int tv_size = 2131231539;
            public static int tv_time_modifyed = 2131231540;
            public static int tv_title = 2131231542;
            public static int tv_user_license = 2131231546;
            public static int tv_video_duration = 2131231549;
            public static int vgrv = 2131231563;
            public static int view = 2131231565;
            public static int webView = 2131231577;
    }

    /**
     * Layout ids for LayoutInflater or setContentView. Each number is only an id, not the layout
     * contents.
     */
    public static final class layout {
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

    /**
     * String ids. Read the text through getString or an int overload such as TextView.setText(int).
     * Concatenating the field into a string yields the number, not the text.
     */
    public static final class string {
            /**
             * AD is upper case as declared, and a lower case reference would not compile.
             */
            public static int AD = 2131689472;
            /**
             * 关于我们
             */
            public static int about_us = 2131689519;
            public static int about_us_detail = 2131689520;
            public static int agree = 2131689523;
            public static int already_the_latest_version = 2131689533;
            public static int and = 2131689534;
            public static int app = 2131689539;
            public static int app_beian_biaohao = 2131689540;
            public static int browser_open = 2131689575;
            public static int cache_has_been_emptied = 2131689576;
            public static int camera_record_audio_storage_permission_ask = 2131689578;
            public static int cancel = 2131689579;
            /**
             * 检查网络
             */
            public static int check_net = 2131689587;
            public static int check_version = 2131689588;
            public static int checked_update = 2131689589;
            public static int clear_cache = 2131689598;
            public static int confirm = 2131689611;
            public static int confirm_clear_cache = 2131689613;
            public static int confirm_delete = 2131689614;
            public static int copy_url = 2131689618;
            /**
             * 删除
             */
            public static int delete = 2131689633;
            public static int diregister_fail = 2131689635;
            public static int disagree = 2131689639;
            public static int download_pic_fail = 2131689643;
            public static int downloading = 2131689644;
            public static int emo = 2131689650;
            public static int forbid_ask = 2131689676;
            public static int goto_qq_error = 2131689686;
            public static int home = 2131689703;
            public static int jump_over = 2131689731;
            public static int license_ask = 2131689749;
            public static int liji_shengji = 2131689750;
            /**
             * loding and loding_fail_lick_try must be referenced exactly as spelled here.
             */
            public static int loding = 2131689760;
            public static int loding_fail_lick_try = 2131689761;
            public static int no_net_beauty = 2131689861;
            /**
             * 没有存储权限
             */
            public static int no_storage_permmision = 2131689863;
            public static int open_file_failed = 2131689870;
            public static int permission_ask = 2131689886;
            public static int phone = 2131689887;
            public static int pic_edit_fuse = 2131689988;
            public static int pic_edit_texiao = 2131690015;
            /**
             * privacy_policy and privacy_policy_ are different ids, as are user_lecense and
             * user_license_. The trailing underscore changes which text is loaded.
             */
            public static int privacy_policy = 2131690031;
            public static int privacy_policy_ = 2131690032;
            public static int router_no_net = 2131690058;
            public static int router_non_wifi = 2131690059;
            public static int save = 2131690067;
            public static int save_fail = 2131690068;
            public static int save_success = 2131690069;
            public static int save_to_album = 2131690070;
            /**
             * 服务器错误
             */
            public static int server_error = 2131690081;
            /**
             * 服务器超时
             */
            public static int server_timeout = 2131690082;
            public static int setting = 2131690086;
            public static int share = 2131690099;
            public static int share_fail = 2131690100;
            public static int space_exceed = 2131690122;
            public static int storage_permission_ask = 2131690124;
            public static int to_authorize = 2131690142;
            public static int user_lecense = 2131690328;
            public static int user_license_ = 2131690329;
            public static int using_vip = 2131690330;
            public static int video_reward_load_fail = 2131690332;
            public static int yihouzaishuo = 2131690388;
            public static int yishi_zuixin_banben = 2131690396;
            /**
             * The backend's base URL: the stand-in server in stubs/server on this machine.
             */
            public static int base_url = 2131690455;
    }

    /**
     * Style id for setTheme or a dialog constructor. It is not a Theme object.
     */
    public static final class style {
            public static int ThemeNoActionBar = 2131755500;
    }

    /**
     * Each index constant below is a position in SlidingMenu for reading the TypedArray returned by
     * obtainStyledAttributes.
     */
    public static final class styleable {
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

    public static final class xml {
            /**
             * Id of an XML resource. Read it through Resources.getXml, not as a file path.
             */
            public static int network_config_router = 2131886085;
    }
}
