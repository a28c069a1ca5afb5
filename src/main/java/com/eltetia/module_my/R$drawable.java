package com.eltetia.module_my;

/**
 * Drawable resource ids for this module. The names match the drawable files they point to.
 */
public final class R$drawable {
    public static int about_us_green = 2131165277;
    public static int cache_green = 2131165335;
    public static int diregister = 2131165388;
    public static int email_green = 2131165403;
    public static int huangguan = 2131165426;
    public static int logout = 2131165453;
    public static int qq_group_green = 2131165526;
    public static int setting_color = 2131165545;
    public static int svip_avatar = 2131165560;
    public static int svip_yellow = 2131165562;
    public static int version_green = 2131165737;
    public static int vip_avatar = 2131165739;
    public static int vip_color = 2131165741;
    public static int vip_emo = 2131165742;
    public static int vip_filter = 2131165743;
    public static int vip_guoqi = 2131165744;
    public static int vip_meiyan = 2131165745;
    public static int vip_more = 2131165747;
    public static int vip_no_ad = 2131165748;
    public static int vip_pframe = 2131165749;
    public static int vip_ptu = 2131165750;
    public static int vip_sucai = 2131165751;
    public static int vip_texiao = 2131165752;
    public static int vip_video_edit = 2131165753;
    public static int vip_wenzi = 2131165754;
    public static int xieyi_green = 2131165760;
    public static int yaoqinghaoyou = 2131165761;
    public static int yinsi_green = 2131165762;
}
