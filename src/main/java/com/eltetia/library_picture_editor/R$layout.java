package com.eltetia.library_picture_editor;

/**
 * Layout ids for setContentView or LayoutInflater. They are static but not final, so a
 * reassignment changes which layout every later reader gets.
 */
public final class R$layout {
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
