package com.eltetia.library_picture_editor;

public final class R {
    /**
     * Attribute ids. Each pic_layout_* and cy_* value here recurs inside an R$styleable array, so both
     * places must hold the same number.
     */
    public static final class attr {
        public static int cy_color_bg_menu = 2130903385;
        public static int cy_src_close = 2130903439;
        public static int cy_src_copy = 2130903440;
        public static int cy_src_rotateXY = 2130903441;
        public static int cy_src_rotateZ = 2130903442;
        public static int pic_layout_material = 2130903885;
        public static int pic_layout_menu = 2130903886;
        public static int pic_layout_player = 2130903887;
        public static int pic_layout_video_audio = 2130903888;
    }

    /**
     * Color ids, not colour values; the colour is read through Resources. Fields are static but not
     * final, so they are not compile-time constants and cannot be switch case labels.
     */
    public static final class color {
        public static int black = 2131034145;
        public static int black_212121 = 2131034148;
        public static int colorAccent = 2131034169;
        public static int colorPrimary = 2131034170;
        public static int colorPrimaryDark = 2131034171;
        public static int colorTheme = 2131034172;
        public static int colorTheme_selected = 2131034173;
        public static int colorTheme_selected_2 = 2131034174;
        public static int colorTheme_switch = 2131034175;
        public static int desc = 2131034184;
        public static int font_black = 2131034230;
        public static int gray = 2131034233;
        public static int gray_b1b1b1 = 2131034241;
        public static int green_17cccb = 2131034243;
        public static int green_google_play = 2131034247;
        public static int line = 2131034250;
        public static int public_bg = 2131034347;
        public static int public_press_bg = 2131034348;
        /**
         * This red is a color id (2131034350); R$string.red is a separate string id (2131690051).
         */
        public static int red = 2131034350;
        public static int status_bar = 2131034359;
        public static int transparent = 2131034378;
        public static int transparent_half = 2131034379;
        public static int transparent_half2 = 2131034381;
        public static int white = 2131034456;
        public static int white_d9d9d9 = 2131034458;
    }

    /**
     * Dimension ids only: dp15 holds the id 2131099830, not a size, so the size must be read through
     * Resources.
     */
    public static final class dimen {
        public static int dp15 = 2131099830;
        public static int dp18 = 2131099836;
        public static int dp5 = 2131099884;
    }

    /**
     * Drawable ids. Fields are static and not final: an assignment changes the id for every later
     * reader, and none can be a switch case label.
     */
    public static final class drawable {
        public static int add_gray = 2131165279;
        public static int add_gray_d9d9d9 = 2131165280;
        public static int addtext_white_d9d9d9 = 2131165284;
        public static int arrow_down_gray_d9d9d9 = 2131165291;
        public static int bizhi_white_d9d9d9 = 2131165306;
        /**
         * Every colour suffix names its own drawable with its own id: chexiao_gray_959595 is
         * 2131165357 and chexiao_white_d9d9d9 is 2131165358.
         */
        public static int chexiao_gray_959595 = 2131165357;
        public static int chexiao_white_d9d9d9 = 2131165358;
        public static int cut_d9d9d9 = 2131165372;
        public static int delete_gray = 2131165376;
        public static int download_gray_d9d9d9 = 2131165392;
        public static int fanchexiao_gray_959595 = 2131165405;
        public static int fanchexiao_white_d9d9d9 = 2131165406;
        public static int filter_origin = 2131165410;
        public static int filter_small = 2131165411;
        public static int jianhao_gray_d9d9d9 = 2131165440;
        public static int jiantou_down = 2131165441;
        public static int jiantou_right_white_d9d9d9 = 2131165443;
        public static int jiantou_up = 2131165444;
        public static int jiantou_you = 2131165445;
        public static int jiantou_zuo = 2131165446;
        public static int juzhongduiqi = 2131165448;
        public static int juzhongduiqi_vertical = 2131165449;
        public static int mirror_horizontal = 2131165466;
        public static int mirror_vertical = 2131165467;
        public static int mute = 2131165477;
        public static int pc_origin = 2131165501;
        public static int pic_alpha = 2131165502;
        public static int pic_edit_compress = 2131165507;
        public static int pic_edit_crop = 2131165508;
        public static int pic_edit_filter = 2131165509;
        public static int rb_normal_gray = 2131165530;
        public static int rb_normal_gray_959595 = 2131165531;
        public static int rb_select_green = 2131165532;
        public static int rb_selected_white_d9d9d9 = 2131165533;
        public static int reset_white_b1b1b1 = 2131165534;
        public static int reset_white_d9d9d9 = 2131165535;
        public static int save_d9d9d9 = 2131165539;
        public static int save_green = 2131165540;
        public static int save_green_4eb107 = 2131165541;
        public static int save_white = 2131165542;
        public static int setting_white_d9d9d9 = 2131165548;
        public static int share_white_d9d9d9 = 2131165556;
        public static int skin_color_origin = 2131165557;
        public static int skin_color_small = 2131165558;
        public static int speaker = 2131165559;
        public static int texiao_origin = 2131165571;
        public static int texiao_small = 2131165572;
        /**
         * Ids are not contiguous. texiao_small is 2131165572 and the next field, tv_origin, is
         * 2131165734, so no id may be computed from another.
         */
        public static int tv_origin = 2131165734;
        public static int tv_pc_origin = 2131165735;
        public static int tv_pc_small = 2131165736;
        public static int vip = 2131165738;
        public static int vip_black = 2131165740;
        public static int vip_menu = 2131165746;
        public static int youduiqi = 2131165763;
        public static int youduiqi_vertical = 2131165764;
        public static int zuoduiqi = 2131165766;
        public static int zuoduiqi_vertical = 2131165767;
    }

    /**
     * View ids for findViewById and layout references. They are plain int fields, not final, so they
     * are not compile-time constants and cannot be switch case labels. Compare them with if/else
     * instead.
     */
    public static final class id {
        /**
         * EditText, ViewPager and the other capitalised entries are int ids that share a widget's
         * name; they are not classes.
         */
        public static int EditText = 2131230724;
        public static int GridRefreshLayout = 2131230733;
        public static int LinearRefreshLayout = 2131230736;
        public static int PhotoViewBase = 2131230742;
        public static int PicEditLayout = 2131230743;
        public static int PicTextureView = 2131230744;
        public static int ScaleFrameLayout = 2131230753;
        /**
         * Each SeekBarGradient_* and SeekBarSimple_* id has a tv_progress_* id with the same suffix,
         * but there is no fixed offset between them. SeekBarGradient_b is 2131230754 and tv_progress_b
         * is 2131231481, a gap of 727, while SeekBarSimple_angle to tv_progress_angle is 714.
         */
        public static int SeekBarGradient_b = 2131230754;
        public static int SeekBarGradient_g = 2131230755;
        public static int SeekBarGradient_mingdu = 2131230756;
        public static int SeekBarGradient_r = 2131230757;
        public static int SeekBarGradient_saturation = 2131230758;
        public static int SeekBarGradient_secha = 2131230759;
        public static int SeekBarGradient_sediao = 2131230760;
        public static int SeekBarGradient_sewen = 2131230761;
        public static int SeekBarGradient_sexiang = 2131230762;
        public static int SeekBarGradient_toumingdu = 2131230763;
        public static int SeekBarGradient_xishu = 2131230764;
        public static int SeekBarSimple = 2131230765;
        public static int SeekBarSimple_angle = 2131230766;
        public static int SeekBarSimple_bright = 2131230767;
        public static int SeekBarSimple_canny_blurSize = 2131230768;
        public static int SeekBarSimple_canny_threshold1 = 2131230769;
        public static int SeekBarSimple_canny_threshold2 = 2131230770;
        public static int SeekBarSimple_centerx = 2131230771;
        public static int SeekBarSimple_centery = 2131230772;
        public static int SeekBarSimple_contrast = 2131230773;
        public static int SeekBarSimple_d = 2131230774;
        public static int SeekBarSimple_dx = 2131230775;
        public static int SeekBarSimple_dy = 2131230776;
        public static int SeekBarSimple_exposure = 2131230777;
        public static int SeekBarSimple_faguang = 2131230778;
        public static int SeekBarSimple_hangjianju = 2131230779;
        public static int SeekBarSimple_intensity = 2131230780;
        public static int SeekBarSimple_lineSize = 2131230781;
        public static int SeekBarSimple_mopi = 2131230782;
        public static int SeekBarSimple_mosaic = 2131230783;
        public static int SeekBarSimple_px = 2131230784;
        public static int SeekBarSimple_quality = 2131230785;
        public static int SeekBarSimple_quantizationLevels = 2131230786;
        public static int SeekBarSimple_radius = 2131230787;
        public static int SeekBarSimple_ratio = 2131230788;
        public static int SeekBarSimple_refractiveIndex = 2131230789;
        public static int SeekBarSimple_ruihua = 2131230790;
        public static int SeekBarSimple_saturation = 2131230791;
        public static int SeekBarSimple_scale = 2131230792;
        public static int SeekBarSimple_sharpness = 2131230793;
        public static int SeekBarSimple_sigmaColor = 2131230794;
        public static int SeekBarSimple_sigmaSpace = 2131230795;
        public static int SeekBarSimple_space = 2131230796;
        public static int SeekBarSimple_strength = 2131230797;
        public static int SeekBarSimple_threshold = 2131230798;
        public static int SeekBarSimple_width_pixel = 2131230799;
        public static int SeekBarSimple_x = 2131230800;
        public static int SeekBarSimple_xishu = 2131230801;
        public static int SeekBarSimple_y = 2131230802;
        public static int SeekBarSimple_yuanjin = 2131230803;
        public static int SeekBarSimple_z = 2131230804;
        public static int SeekBarSimple_zijianju = 2131230805;
        public static int ShimmerLayoutSimple = 2131230808;
        public static int SimpleNoMenuVideoView = 2131230809;
        public static int SimpleSwitchButton = 2131230810;
        public static int SimpleSwitchButton_appname = 2131230811;
        public static int SimpleSwitchButton_brand = 2131230812;
        public static int SimpleSwitchButton_text = 2131230813;
        public static int SimpleSwitchButton_time = 2131230814;
        public static int SlidingMenuVerticalAd = 2131230816;
        public static int TabLayoutNoScroll = 2131230821;
        public static int TabLayoutScroll = 2131230822;
        public static int VCutProgressView = 2131230823;
        public static int VerticalGridRecyclerView = 2131230824;
        public static int VerticalRecyclerView = 2131230825;
        public static int ViewPager = 2131230826;
        public static int WatermarkStickerView = 2131230827;
        public static int bubbleSeekBar = 2131230918;
        public static int cb_all = 2131230924;
        public static int cb_reverse_color = 2131230925;
        /**
         * cb_reverse_color is 2131230925 and et_brand is 2131231008. Gaps like this mean ids follow no
         * arithmetic.
         */
        public static int et_brand = 2131231008;
        public static int et_text = 2131231009;
        public static int hrv = 2131231043;
        public static int iv = 2131231055;
        public static int iv_add = 2131231056;
        public static int iv_add_media = 2131231057;
        public static int iv_add_text = 2131231058;
        public static int iv_back = 2131231061;
        public static int iv_bizhi = 2131231062;
        public static int iv_bottom = 2131231063;
        public static int iv_cancel = 2131231064;
        public static int iv_check = 2131231065;
        public static int iv_chexiao = 2131231066;
        public static int iv_close_text_template = 2131231068;
        public static int iv_color_select = 2131231069;
        public static int iv_cut = 2131231073;
        public static int iv_delete_media = 2131231075;
        public static int iv_download = 2131231078;
        public static int iv_fanchexiao = 2131231080;
        public static int iv_fangda = 2131231081;
        public static int iv_left = 2131231083;
        /**
         * The horizontal entry is spelled iv_mirro_horizontal and the vertical one iv_mirror_vertical.
         * References by name, including Resources.getIdentifier, must use each spelling exactly.
         */
        public static int iv_mirro_horizontal = 2131231084;
        public static int iv_mirror_vertical = 2131231085;
        public static int iv_reset = 2131231090;
        public static int iv_right = 2131231091;
        public static int iv_save = 2131231092;
        public static int iv_save_advance = 2131231093;
        public static int iv_share = 2131231095;
        public static int iv_suoxiao = 2131231096;
        public static int iv_thumb = 2131231097;
        public static int iv_top = 2131231098;
        public static int iv_vip = 2131231099;
        public static int ivs_speaker = 2131231103;
        public static int layout_ad = 2131231112;
        public static int layout_ad_banner = 2131231113;
        public static int layout_bottom = 2131231115;
        public static int layout_canny = 2131231116;
        public static int layout_canny_blurSize = 2131231117;
        public static int layout_lineSize = 2131231126;
        public static int layout_menu = 2131231129;
        public static int layout_menu_guanghua = 2131231130;
        public static int layout_mopi = 2131231131;
        public static int layout_native = 2131231133;
        public static int layout_pic_quality = 2131231134;
        public static int layout_shape = 2131231136;
        public static int layout_threshold1 = 2131231138;
        public static int layout_threshold2 = 2131231139;
        public static int layout_vip = 2131231142;
        /**
         * The trailing underscore is part of the name, as in tv_title_.
         */
        public static int ll_title_ = 2131231161;
        public static int ppv = 2131231248;
        public static int pv = 2131231255;
        public static int rb_canny = 2131231264;
        public static int rb_compress_px = 2131231265;
        public static int rb_compress_quality = 2131231266;
        public static int rb_highlight = 2131231267;
        public static int rb_jpeg = 2131231268;
        public static int rb_png = 2131231269;
        public static int rb_shadow = 2131231270;
        public static int rb_sobel = 2131231271;
        public static int rb_webp = 2131231272;
        public static int rb_zhongjiandiao = 2131231274;
        public static int rg = 2131231279;
        public static int rg_pic_type = 2131231280;
        public static int rg_type = 2131231281;
        public static int sb_keep_mingdu = 2131231296;
        public static int sticker_view = 2131231347;
        public static int tv = 2131231435;
        public static int tv_bold = 2131231443;
        public static int tv_compress = 2131231447;
        public static int tv_compress_after = 2131231448;
        public static int tv_compress_before = 2131231449;
        public static int tv_desktop = 2131231453;
        public static int tv_duration = 2131231455;
        public static int tv_italic = 2131231463;
        public static int tv_lock = 2131231465;
        public static int tv_name = 2131231469;
        /**
         * The shared suffix is the only link to the matching bar: SeekBarSimple_bright (2131230767) to
         * tv_progress_bright (2131231482) is a gap of 715, not 714 or 727.
         */
        public static int tv_progress = 2131231479;
        public static int tv_progress_angle = 2131231480;
        public static int tv_progress_b = 2131231481;
        public static int tv_progress_bright = 2131231482;
        public static int tv_progress_canny_blurSize = 2131231483;
        public static int tv_progress_canny_threshold1 = 2131231484;
        public static int tv_progress_canny_threshold2 = 2131231485;
        public static int tv_progress_centerx = 2131231486;
        public static int tv_progress_centery = 2131231487;
        public static int tv_progress_contrast = 2131231488;
        public static int tv_progress_d = 2131231489;
        public static int tv_progress_dx = 2131231490;
        public static int tv_progress_dy = 2131231491;
        public static int tv_progress_exposure = 2131231492;
        public static int tv_progress_faguang = 2131231493;
        public static int tv_progress_g = 2131231494;
        public static int tv_progress_hangjianju = 2131231495;
        public static int tv_progress_intensity = 2131231496;
        public static int tv_progress_lineSize = 2131231497;
        public static int tv_progress_mingdu = 2131231498;
        public static int tv_progress_mopi = 2131231499;
        public static int tv_progress_mosaic = 2131231500;
        public static int tv_progress_px = 2131231501;
        public static int tv_progress_quality = 2131231502;
        public static int tv_progress_quantizationLevels = 2131231503;
        public static int tv_progress_r = 2131231504;
        public static int tv_progress_radius = 2131231505;
        public static int tv_progress_ratio = 2131231506;
        public static int tv_progress_refractiveIndex = 2131231507;
        public static int tv_progress_ruihua = 2131231508;
        public static int tv_progress_saturation = 2131231509;
        public static int tv_progress_scale = 2131231510;
        public static int tv_progress_secha = 2131231511;
        public static int tv_progress_sediao = 2131231512;
        public static int tv_progress_sewen = 2131231513;
        public static int tv_progress_sexiang = 2131231514;
        public static int tv_progress_sharpness = 2131231515;
        public static int tv_progress_sigmaColor = 2131231516;
        public static int tv_progress_sigmaSpace = 2131231517;
        public static int tv_progress_space = 2131231518;
        public static int tv_progress_strength = 2131231519;
        public static int tv_progress_threshold = 2131231520;
        public static int tv_progress_toumingdu = 2131231521;
        public static int tv_progress_width_pixel = 2131231522;
        public static int tv_progress_x = 2131231523;
        public static int tv_progress_xishu = 2131231524;
        public static int tv_progress_y = 2131231525;
        public static int tv_progress_yuanjin = 2131231526;
        public static int tv_progress_z = 2131231527;
        public static int tv_progress_zijianju = 2131231528;
        public static int tv_remove_vip = 2131231529;
        public static int tv_reset = 2131231530;
        public static int tv_same_time = 2131231531;
        public static int tv_save = 2131231532;
        public static int tv_shape = 2131231533;
        public static int tv_shengji_vip = 2131231536;
        public static int tv_title_ = 2131231543;
        public static int tv_ziti_yangshi = 2131231557;
        public static int view_bg = 2131231566;
    }

    /**
     * Layout ids for setContentView or LayoutInflater. They are static but not final, so a
     * reassignment changes which layout every later reader gets.
     */
    public static final class layout {
        public static int activity_pic_edit_compress = 2131427362;
        public static int activity_picture_edit = 2131427364;
        public static int activity_picture_edit_color = 2131427365;
        public static int activity_picture_edit_filter = 2131427366;
        public static int activity_picture_edit_layer = 2131427367;
        public static int activity_picture_edit_rotate = 2131427368;
        public static int activity_trans_format = 2131427372;
        /**
         * These two names are spelled activity_video_wallpaper_prefrence and
         * activity_video_wallpaper_settingctivity. Lookups by name must match them exactly.
         */
        public static int activity_video_wallpaper_prefrence = 2131427373;
        public static int activity_video_wallpaper_settingctivity = 2131427374;
        public static int activity_wallpaper_setting = 2131427376;
        public static int clip_material_layout = 2131427378;
        public static int dialog_compress = 2131427405;
        public static int dialog_pic_select = 2131427413;
        public static int dialog_reset_filter = 2131427415;
        public static int dialog_shuiyin = 2131427416;
        public static int dialog_text = 2131427417;
        public static int dialog_wallpaper_select = 2131427420;
        /**
         * The include_pic_edit_filter_* set is not a copy of the item_pic_edit_filter_* set. It has
         * image but no bilateral or cartoon, while the item set has bilateral and cartoon but no
         * image.
         */
        public static int include_pic_edit_filter_aotu = 2131427432;
        public static int include_pic_edit_filter_bitmap_mopi = 2131427433;
        public static int include_pic_edit_filter_edge = 2131427434;
        public static int include_pic_edit_filter_emboss = 2131427435;
        public static int include_pic_edit_filter_fudiao_huibai = 2131427436;
        public static int include_pic_edit_filter_gangbi = 2131427437;
        public static int include_pic_edit_filter_gaosi_mohu = 2131427438;
        public static int include_pic_edit_filter_glass_sphere = 2131427439;
        public static int include_pic_edit_filter_huaijiu = 2131427440;
        public static int include_pic_edit_filter_image = 2131427441;
        public static int include_pic_edit_filter_kuwahara = 2131427442;
        public static int include_pic_edit_filter_labi = 2131427443;
        public static int include_pic_edit_filter_moshui = 2131427444;
        public static int include_pic_edit_filter_pixel = 2131427445;
        public static int include_pic_edit_filter_sketch = 2131427446;
        public static int include_pic_edit_filter_wangge = 2131427447;
        public static int include_pic_edit_filter_wangkong = 2131427448;
        public static int include_pic_edit_filter_xuanwo = 2131427449;
        public static int include_pic_edit_filter_zoom_blur = 2131427450;
        public static int item_ad_native = 2131427454;
        public static int item_camera_filter_cartoon = 2131427460;
        public static int item_camera_filter_edge = 2131427461;
        public static int item_compress_list = 2131427462;
        public static int item_dialog_reset_filter = 2131427465;
        public static int item_dialog_shuiyin_vp_yangshi_weizhi = 2131427466;
        public static int item_dialog_shuiyin_vp_yangshi_wenben = 2131427467;
        public static int item_dialog_text_added = 2131427468;
        public static int item_dialog_text_muban = 2131427469;
        public static int item_dialog_text_muban_menu = 2131427470;
        public static int item_dialog_text_muban_rv = 2131427471;
        public static int item_dialog_text_vp_yangshi_geshi = 2131427472;
        public static int item_dialog_text_vp_yangshi_wenben = 2131427473;
        public static int item_dialog_text_vp_yangshi_yinying = 2131427474;
        public static int item_dialog_text_ziti_rv = 2131427475;
        public static int item_dialog_text_ziti_rv_default = 2131427476;
        public static int item_hrv_pic_filter_menu = 2131427479;
        public static int item_media = 2131427482;
        public static int item_menu_3d = 2131427483;
        public static int item_menu_compress = 2131427485;
        public static int item_menu_dialog_text_yangshi = 2131427486;
        public static int item_menu_dialog_text_ziti = 2131427487;
        public static int item_menu_emo = 2131427488;
        public static int item_menu_emoticons = 2131427489;
        public static int item_menu_filter = 2131427490;
        public static int item_menu_meiyan = 2131427491;
        public static int item_menu_meiyan_fuse = 2131427492;
        public static int item_menu_meiyan_mopi = 2131427493;
        public static int item_menu_photo_frame = 2131427494;
        public static int item_menu_shuiyin = 2131427495;
        public static int item_menu_texiao = 2131427496;
        public static int item_menu_tiaose = 2131427497;
        public static int item_page_filter = 2131427498;
        public static int item_page_pframe = 2131427499;
        public static int item_page_texiao = 2131427500;
        /**
         * The offset to the matching include_* id varies. aotu goes from 2131427432 to 2131427501
         * (69), and edge from 2131427434 to 2131427505 (71), so pair them by name only.
         */
        public static int item_pic_edit_filter_aotu = 2131427501;
        public static int item_pic_edit_filter_bilateral = 2131427502;
        public static int item_pic_edit_filter_bitmap_mopi = 2131427503;
        public static int item_pic_edit_filter_cartoon = 2131427504;
        public static int item_pic_edit_filter_edge = 2131427505;
        public static int item_pic_edit_filter_emboss = 2131427506;
        public static int item_pic_edit_filter_fudiao_huibai = 2131427507;
        public static int item_pic_edit_filter_gangbi = 2131427508;
        public static int item_pic_edit_filter_gaosi_mohu = 2131427509;
        public static int item_pic_edit_filter_glass_sphere = 2131427510;
        public static int item_pic_edit_filter_huaijiu = 2131427511;
        public static int item_pic_edit_filter_kuwahara = 2131427512;
        public static int item_pic_edit_filter_labi = 2131427513;
        public static int item_pic_edit_filter_moshui = 2131427514;
        public static int item_pic_edit_filter_pixel = 2131427515;
        public static int item_pic_edit_filter_sketch = 2131427516;
        public static int item_pic_edit_filter_wangge = 2131427517;
        public static int item_pic_edit_filter_wangkong = 2131427518;
        public static int item_pic_edit_filter_xuanwo = 2131427519;
        public static int item_pic_edit_filter_zoom_blur = 2131427520;
        public static int item_pic_edit_no_menu = 2131427521;
        public static int item_tab_dialog_text = 2131427523;
        public static int item_tab_dialog_text2 = 2131427524;
        public static int item_tab_filter_edit = 2131427525;
        public static int item_tab_filter_edit_2 = 2131427526;
        public static int item_tab_filter_edit_2_tiaose = 2131427527;
        public static int item_tab_meiyan_fuse = 2131427528;
        public static int item_tab_menu_emo = 2131427529;
        public static int item_tab_menu_filter = 2131427530;
        public static int item_tab_menu_frame = 2131427531;
        public static int item_tab_menu_fuse = 2131427532;
        public static int item_tab_menu_hsl = 2131427533;
        public static int item_tab_menu_hsl_custom = 2131427534;
        public static int item_tab_menu_texiao = 2131427535;
        public static int item_text_geshi_pailie = 2131427541;
        public static int item_trans_format_list = 2131427542;
        public static int item_vp_dialog_text_muban = 2131427548;
        public static int item_vp_dialog_text_ziti = 2131427549;
        public static int item_vp_emo_menu = 2131427550;
        public static int item_vp_fuse_menu = 2131427551;
        public static int item_vp_fuse_menu_custom = 2131427552;
        public static int item_vp_menu_frame = 2131427553;
        public static int item_vp_menu_meiyan_mopi_detail = 2131427554;
        public static int item_vp_menu_meiyan_mopi_gfc = 2131427555;
        public static int item_vp_menu_meiyan_mopi_td = 2131427556;
        public static int item_vp_menu_meiyan_mopi_ty = 2131427557;
        public static int item_vp_qingxidu_menu = 2131427558;
        public static int item_vp_tiaose_color_balance = 2131427562;
        public static int item_vp_tiaose_guangxiao = 2131427563;
        public static int item_vp_tiaose_hsl = 2131427564;
        public static int item_vp_tiaose_hsl_menu = 2131427565;
        public static int item_vp_tiaose_rgb = 2131427566;
        public static int item_vp_tiaose_secai = 2131427567;
        public static int item_vp_tiaose_white_balance = 2131427568;
        public static int item_vp_tiaose_zhigan = 2131427569;
        public static int layout_ad_native_filter = 2131427570;
        public static int pic_item_menu_wenzi = 2131427624;
        /**
         * This has the same name as the pic_layout_menu attribute in R$attr but a different id:
         * 2131427625 here against 2130903886 there.
         */
        public static int pic_layout_menu = 2131427625;
        /**
         * Likewise, pic_layout_player is 2131427626 here and 2130903887 as an attribute. R$layout has
         * no pic_layout_material or pic_layout_video_audio.
         */
        public static int pic_layout_player = 2131427626;
    }

    /**
     * Raw resource ids, opened with Resources.openRawResource. The run has gaps (calm_mask2 is
     * 2131623940, then fairy_tale is 2131623943), so ids are not consecutive.
     */
    public static final class raw {
        public static int amaro_mask1 = 2131623936;
        public static int amaro_mask2 = 2131623937;
        public static int bluevintage_mask1 = 2131623938;
        public static int calm_mask1 = 2131623939;
        public static int calm_mask2 = 2131623940;
        public static int fairy_tale = 2131623943;
        public static int healthy_mask_1 = 2131623944;
        public static int rise_mask1 = 2131623946;
        public static int rise_mask2 = 2131623947;
        public static int toy_mask1 = 2131623948;
        public static int warm_layer1 = 2131623949;
    }

    /**
     * String ids, read through getString or set on views; each value is an id, not text. Fields are
     * static but not final, so they are not constants and cannot be switch case labels.
     */
    public static final class string {
        /**
         * Capitalised names such as Bole and Set_as_desktop sort before the lowercase ones here and
         * hold the lowest ids, 2131689487 and 2131689490.
         */
        public static int Bole = 2131689487;
        public static int Set_as_desktop = 2131689490;
        public static int Set_at_the_same_time = 2131689491;
        public static int ai = 2131689525;
        public static int alabo = 2131689526;
        public static int all = 2131689527;
        public static int anjin = 2131689536;
        public static int anjinse = 2131689537;
        public static int anxiyena = 2131689538;
        public static int arab = 2131689543;
        public static int bailitouhong = 2131689545;
        public static int baipigu = 2131689546;
        public static int banli = 2131689547;
        public static int baobao = 2131689548;
        public static int beike = 2131689549;
        public static int bense_sichou = 2131689551;
        public static int bilu = 2131689552;
        public static int bizhi_tishi = 2131689553;
        public static int blue = 2131689554;
        public static int bojin = 2131689569;
        public static int bosicheng = 2131689571;
        public static int bright = 2131689574;
        public static int caihongdianlan = 2131689577;
        public static int cartoon = 2131689581;
        public static int changshi = 2131689582;
        public static int chengse = 2131689590;
        public static int chengse_huangxiang = 2131689591;
        public static int chenkafei = 2131689592;
        public static int chuizhi_pianyi = 2131689594;
        public static int chunfense = 2131689595;
        public static int chunhei = 2131689596;
        public static int chunxiangxing = 2131689597;
        public static int color_taohong = 2131689602;
        /**
         * Outcome messages use a separate id per result: compress_successfully and compress_failed
         * here, and likewise edit_*, saved_*, set_wallpaper_* and trans_*. The pairs are not adjacent:
         * compress_failed is 2131689605 and compress_successfully is 2131689610.
         */
        public static int compress_before = 2131689604;
        public static int compress_failed = 2131689605;
        public static int compress_pic = 2131689606;
        public static int compress_px = 2131689607;
        public static int compress_result = 2131689608;
        public static int compress_size = 2131689609;
        public static int compress_successfully = 2131689610;
        public static int contrast = 2131689617;
        public static int custom = 2131689620;
        public static int danfen = 2131689621;
        public static int danhong = 2131689622;
        public static int danhuihese = 2131689623;
        public static int danhuise = 2131689624;
        public static int danke = 2131689625;
        public static int dansuse = 2131689626;
        public static int danyin = 2131689627;
        public static int danzise = 2131689628;
        public static int danzongse = 2131689629;
        public static int daoru_tupian = 2131689631;
        public static int daxiao = 2131689632;
        public static int dianzong = 2131689634;
        public static int dongfang = 2131689640;
        public static int dongmanxiaoxiong = 2131689641;
        public static int doudou = 2131689642;
        public static int edit_failed = 2131689648;
        public static int edit_successfully = 2131689649;
        public static int emo = 2131689650;
        public static int exposure = 2131689653;
        public static int faguang = 2131689656;
        public static int faguofenhong = 2131689657;
        public static int fanggubai = 2131689659;
        /**
         * fangguhuangdong and fangguhuangtong differ by one letter and are two separate strings,
         * 2131689660 and 2131689661. Picking the wrong one shows the other text.
         */
        public static int fangguhuangdong = 2131689660;
        public static int fangguhuangtong = 2131689661;
        public static int fantizi = 2131689662;
        public static int fencai = 2131689663;
        public static int fengetiao_tuozhuai = 2131689664;
        public static int fengguncao = 2131689666;
        public static int fenhong = 2131689667;
        public static int fenhongshumei = 2131689668;
        public static int fense = 2131689669;
        public static int fensexunyicao = 2131689670;
        public static int fenzise = 2131689671;
        public static int file_size = 2131689672;
        /**
         * The name is font_shangyhong exactly, and lookups by name must keep this spelling. The same
         * applies to yhinse and walllpaper below.
         */
        public static int font_shangyhong = 2131689675;
        public static int fudiaofense = 2131689678;
        public static int fuhei = 2131689679;
        public static int fuse = 2131689680;
        public static int ganglan = 2131689681;
        public static int genzhiqishui = 2131689683;
        public static int green = 2131689687;
        public static int gulongtuzong = 2131689689;
        public static int guodongdou = 2131689690;
        public static int gutongse = 2131689691;
        public static int haibaozong = 2131689692;
        public static int haizeiwang = 2131689694;
        public static int hangjianju = 2131689695;
        public static int heikafei = 2131689696;
        public static int hejincheng = 2131689697;
        public static int helanbai = 2131689698;
        public static int heluluo = 2131689700;
        public static int highlight = 2131689702;
        public static int hongfenhong = 2131689704;
        public static int hongmu = 2131689705;
        public static int hongtang = 2131689706;
        public static int hongzong = 2131689707;
        public static int huanghese = 2131689708;
        public static int huanghoufenhong = 2131689709;
        public static int huangjiazong = 2131689710;
        public static int huanglvse = 2131689711;
        public static int huangsha = 2131689712;
        public static int huierlehuangjin = 2131689713;
        public static int huierletong = 2131689714;
        public static int huierlezonghese = 2131689715;
        public static int huierlezongse = 2131689716;
        public static int huise = 2131689717;
        public static int huizhi = 2131689719;
        public static int jiaohupo = 2131689724;
        public static int jidanchengse = 2131689725;
        public static int jindianmeigui = 2131689726;
        public static int jingdian = 2131689727;
        public static int jinse = 2131689729;
        public static int jinshuzong = 2131689730;
        public static int junlvsemicai = 2131689732;
        public static int kafei = 2131689733;
        public static int kafeise = 2131689734;
        public static int kaishiyasuo = 2131689736;
        public static int kaishizhuanhuan = 2131689737;
        public static int keai = 2131689740;
        public static int keaizhu = 2131689741;
        public static int keep_mingdu = 2131689742;
        public static int kunxi = 2131689743;
        public static int lanlvse = 2131689744;
        public static int lanzise = 2131689745;
        public static int laobogendi = 2131689746;
        public static int liangsuse = 2131689748;
        public static int limit_size = 2131689753;
        public static int lu = 2131689775;
        public static int luotuo = 2131689776;
        public static int luoxibulang = 2131689777;
        public static int lupi = 2131689778;
        public static int mala = 2131689780;
        public static int meibai = 2131689796;
        public static int meifu = 2131689797;
        public static int meigui = 2131689798;
        public static int meiguichen = 2131689799;
        public static int meiguiwumu = 2131689800;
        public static int meihei = 2131689801;
        public static int meihuiheihese = 2131689802;
        public static int meili = 2131689803;
        public static int meiqingmuxiu = 2131689804;
        public static int mianshuang = 2131689807;
        public static int mingdu = 2131689808;
        public static int mise = 2131689809;
        public static int miwumeigui = 2131689810;
        public static int mofan = 2131689811;
        public static int mohu_banjing = 2131689813;
        public static int moka = 2131689814;
        public static int mucai = 2131689851;
        public static int mugua = 2131689852;
        public static int naiyou = 2131689855;
        public static int nanya = 2131689857;
        public static int ningmengsupi = 2131689858;
        public static int niunaiqiaokeli = 2131689859;
        public static int no_edit_operations = 2131689860;
        public static int no_net_beauty = 2131689861;
        public static int nonghei = 2131689866;
        public static int nuanfu = 2131689868;
        public static int ouleikafeiting = 2131689872;
        public static int padding_horizontal = 2131689875;
        public static int padding_vertical = 2131689876;
        public static int pc = 2131689885;
        public static int phone = 2131689887;
        public static int photo_frame = 2131689888;
        public static int pic_edit_compress = 2131689906;
        public static int pic_edit_compress_px = 2131689907;
        public static int pic_edit_compress_px_after = 2131689908;
        public static int pic_edit_compress_px_before = 2131689909;
        public static int pic_edit_compress_quality = 2131689910;
        public static int pic_edit_compress_quality_after = 2131689911;
        public static int pic_edit_compress_quality_before = 2131689912;
        public static int pic_edit_compress_ratio = 2131689913;
        public static int pic_edit_fuse = 2131689988;
        public static int pic_edit_texiao = 2131690015;
        public static int pic_over_5000 = 2131690022;
        public static int pic_quality = 2131690023;
        public static int pifushuang = 2131690025;
        public static int piliang_geshizhuanhuan = 2131690026;
        public static int piliang_shezhi = 2131690027;
        public static int piliangyasuo = 2131690029;
        public static int qian_bense_sichou = 2131690033;
        public static int qianfaguomise = 2131690034;
        public static int qianfen = 2131690035;
        public static int qianfu = 2131690036;
        public static int qianguiyufen = 2131690037;
        public static int qianhong = 2131690038;
        public static int qianhuihese = 2131690039;
        public static int qianhuise = 2131690040;
        public static int qiaokeli = 2131690041;
        public static int qiaokelibosiju = 2131690042;
        public static int qingse = 2131690043;
        public static int qudou = 2131690046;
        public static int queban = 2131690047;
        /**
         * A string id (2131690051), distinct from R$color.red (2131034350). Mixing them up looks up
         * the wrong kind of resource.
         */
        public static int red = 2131690051;
        public static int remove_vip = 2131690052;
        public static int reset = 2131690053;
        public static int result = 2131690054;
        public static int rouguiduan = 2131690055;
        public static int rouhe = 2131690056;
        public static int rouruan = 2131690057;
        public static int rouzhi = 2131690060;
        public static int rouzong = 2131690061;
        public static int ruihua = 2131690062;
        public static int ruofense = 2131690063;
        public static int sangditan = 2131690064;
        public static int sangwala = 2131690065;
        public static int saturation = 2131690066;
        /**
         * save is a string (2131690067). Drawables have only suffixed save_* names, and R$id has
         * iv_save and tv_save.
         */
        public static int save = 2131690067;
        public static int saved_failed = 2131690071;
        public static int saved_successfully = 2131690072;
        public static int scale = 2131690074;
        public static int sediao = 2131690077;
        public static int select_pic = 2131690079;
        public static int set_as_lock_screen = 2131690083;
        public static int set_wallpaper_fail = 2131690084;
        public static int set_wallpaper_successfully = 2131690085;
        public static int setting_wallpaper = 2131690089;
        public static int sewen = 2131690090;
        public static int sexiang = 2131690091;
        public static int sha = 2131690092;
        public static int shachenbao = 2131690093;
        public static int shadow = 2131690094;
        public static int shaihei = 2131690095;
        public static int shamosha = 2131690096;
        public static int shanliangsaihong = 2131690097;
        public static int shaojiaodezhushi = 2131690098;
        public static int share = 2131690099;
        public static int shenhuihese = 2131690103;
        public static int shenhuluobocheng = 2131690104;
        public static int shensuse = 2131690105;
        public static int shentao = 2131690106;
        public static int shenxiangbin = 2131690107;
        public static int shenxiangcao = 2131690108;
        public static int shenzongjuyou = 2131690109;
        public static int shenzongse = 2131690110;
        public static int shiliushi = 2131690111;
        public static int shouzhuang = 2131690113;
        public static int show_by_time = 2131690114;
        public static int show_same_time = 2131690115;
        public static int shuiping_pianyi = 2131690116;
        public static int shuiyin = 2131690117;
        /**
         * These are two separate strings, shuru_16jinzhi_yanse and shuru_16jinzhi_yanse_no_alpha, with
         * ids 2131690118 and 2131690119.
         */
        public static int shuru_16jinzhi_yanse = 2131690118;
        public static int shuru_16jinzhi_yanse_no_alpha = 2131690119;
        public static int shuru_wenzi = 2131690120;
        public static int system = 2131690129;
        public static int taochen = 2131690130;
        public static int taozi = 2131690131;
        public static int taozipaofu = 2131690132;
        public static int taozipi = 2131690133;
        public static int text_editi_wenxin_tishi = 2131690136;
        public static int three_d = 2131690137;
        public static int tiangua = 2131690139;
        public static int time = 2131690141;
        public static int tongbianshi = 2131690144;
        public static int tonghong = 2131690145;
        public static int tongxinfenhenailao = 2131690147;
        public static int toumingdu = 2131690148;
        public static int trans_failed = 2131690149;
        public static int trans_successfully = 2131690150;
        /**
         * Ids are not contiguous: trans_successfully is 2131690150 and tuosikana is 2131690323, so
         * never derive one id from a neighbour.
         */
        public static int tuosikana = 2131690323;
        public static int tuosikanahong = 2131690324;
        /**
         * tv here is a string id (2131690326). R$id.tv (2131231435) is a view id with the same name.
         */
        public static int tv = 2131690326;
        public static int video_wallpaper_setting = 2131690333;
        public static int video_wallpaper_setting_hint = 2131690334;
        /**
         * Spelled walllpaper with three l's, beside wallpaper_setting with two. Name lookups must
         * match each exactly.
         */
        public static int walllpaper = 2131690339;
        public static int wallpaper_setting = 2131690340;
        public static int wangluoputao = 2131690341;
        public static int wawalian = 2131690342;
        public static int weizhi = 2131690344;
        public static int wenben = 2131690345;
        public static int wenge = 2131690346;
        public static int wenzi_muban = 2131690348;
        public static int wumupi = 2131690352;
        public static int xiajishatan = 2131690353;
        public static int xiancheng = 2131690354;
        public static int xiangbin = 2131690356;
        public static int xiangbinfen = 2131690357;
        public static int xiangyabai = 2131690358;
        public static int xiaohuanhudie = 2131690361;
        public static int xiaolu = 2131690362;
        public static int xiaomai = 2131690363;
        public static int xiaozhufenhong = 2131690364;
        public static int xibanya_fenhong = 2131690365;
        public static int xinren = 2131690366;
        public static int xinzi = 2131690367;
        public static int xishu = 2131690368;
        public static int xiugai_ziti_yangshi = 2131690369;
        public static int xiya = 2131690371;
        public static int xuebai = 2131690372;
        public static int xuehuashigao = 2131690373;
        public static int xunyicaohui = 2131690375;
        public static int xunyicaosaihong = 2131690376;
        public static int yaguang = 2131690377;
        public static int yamabu = 2131690378;
        public static int yanghong = 2131690379;
        public static int yangshi = 2131690380;
        public static int yazhou = 2131690383;
        public static int yellow = 2131690384;
        public static int yezi = 2131690385;
        public static int yhinse = 2131690386;
        public static int yindu = 2131690389;
        public static int yinger = 2131690390;
        public static int yingwenzhuhong = 2131690391;
        public static int yingwufen = 2131690392;
        public static int yingzi = 2131690393;
        public static int yinying = 2131690394;
        public static int yishabeilin = 2131690395;
        public static int yuanjin = 2131690401;
        public static int yuantu = 2131690402;
        public static int yuanzhumin = 2131690403;
        public static int yuanzhushi = 2131690404;
        public static int yueguangshilan = 2131690405;
        public static int zeihei = 2131690406;
        public static int zhenshi = 2131690407;
        public static int zhongguo = 2131690411;
        public static int zhonghong = 2131690412;
        public static int zhonghuanghong = 2131690413;
        public static int zhongjiandiao = 2131690414;
        public static int zijianju = 2131690415;
        public static int ziran = 2131690416;
        public static int zise = 2131690417;
        public static int ziti = 2131690418;
        public static int zongbizi = 2131690419;
        public static int zonghese = 2131690420;
        public static int zonghuang = 2131690421;
        public static int zongkafei = 2131690422;
        public static int zongse = 2131690423;
    }

    /**
     * Attribute tables for obtainStyledAttributes. Each array holds R$attr ids, and each int after it
     * is the TypedArray index of one of them, so array order and indices must change together. The
     * arrays are mutable, and a write alters every later read.
     */
    public static final class styleable {
        /**
         * Entries are R$attr.pic_layout_material, pic_layout_menu, pic_layout_player and
         * pic_layout_video_audio, in ascending id order at indices 0 to 3.
         */
        public static int[] PicEditLayout = {2130903885, 2130903886, 2130903887, 2130903888};
        public static int PicEditLayout_pic_layout_material = 0;
        public static int PicEditLayout_pic_layout_menu = 1;
        public static int PicEditLayout_pic_layout_player = 2;
        public static int PicEditLayout_pic_layout_video_audio = 3;
        /**
         * Entries are R$attr.cy_color_bg_menu, cy_src_close, cy_src_copy, cy_src_rotateXY and
         * cy_src_rotateZ at indices 0 to 4. Index 4 is the last valid one.
         */
        public static int[] StickerView = {2130903385, 2130903439, 2130903440, 2130903441, 2130903442};
        public static int StickerView_cy_color_bg_menu = 0;
        public static int StickerView_cy_src_close = 1;
        public static int StickerView_cy_src_copy = 2;
        public static int StickerView_cy_src_rotateXY = 3;
        public static int StickerView_cy_src_rotateZ = 4;
    }

    /**
     * Xml resource ids. videowallpaper, 2131886093, is the only entry.
     */
    public static final class xml {
        public static int videowallpaper = 2131886093;
    }
}
