package com.eltetia.library_picture_editor;

/**
 * View ids for findViewById and layout references. They are plain int fields, not final, so they
 * are not compile-time constants and cannot be switch case labels. Compare them with if/else
 * instead.
 */
public final class R$id {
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
