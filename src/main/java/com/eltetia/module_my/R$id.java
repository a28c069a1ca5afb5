package com.eltetia.module_my;

/**
 * View ids used with findViewById in this module's layouts. Renaming a field means renaming the
 * matching view id as well.
 */
public final class R$id {
    /**
     * The capitalized name is kept exactly as the view id is declared.
     */
    public static int VerticalGridRecyclerView = 2131230824;
    public static int iv = 2131231055;
    public static int iv_avatar = 2131231060;
    public static int iv_back = 2131231061;
    public static int iv_setting = 2131231094;
    public static int iv_vip_avatar = 2131231100;
    public static int layout_Privacy_Policy = 2131231110;
    public static int layout_about_us = 2131231111;
    public static int layout_check_version = 2131231118;
    public static int layout_clear_cache = 2131231119;
    public static int layout_date_expire = 2131231121;
    public static int layout_diregister = 2131231122;
    public static int layout_email = 2131231124;
    public static int layout_login = 2131231127;
    public static int layout_logout = 2131231128;
    public static int layout_native = 2131231133;
    public static int layout_qq = 2131231135;
    public static int layout_user_license = 2131231141;
    public static int layout_vip = 2131231142;
    public static int layout_vip_0 = 2131231143;
    public static int layout_vip_1 = 2131231144;
    public static int layout_vip_2 = 2131231145;
    public static int tv = 2131231435;
    public static int tv_account = 2131231436;
    public static int tv_cache = 2131231444;
    public static int tv_date_expire = 2131231452;
    public static int tv_email = 2131231456;
    public static int tv_logout = 2131231466;
    public static int tv_nickname = 2131231470;
    public static int tv_shengji = 2131231535;
    public static int tv_url = 2131231545;
    public static int tv_version_name = 2131231547;
    public static int tv_vip_level = 2131231552;
    public static int tv_vip_state = 2131231553;
    public static int tv_xufei = 2131231555;
}
