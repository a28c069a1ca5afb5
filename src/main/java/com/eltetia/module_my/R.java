package com.eltetia.module_my;

public final class R {
    /**
     * Color resource ids for this module. Read them only through resource lookups and never store the
     * raw numbers.
     */
    public static final class color {
        public static int colorAccent = 2131034169;
        public static int colorPrimary = 2131034170;
        public static int colorPrimaryDark = 2131034171;
        public static int gray_7c7c7c = 2131034237;
        public static int text_20ca22_weixin = 2131034369;
    }

    /**
     * Drawable resource ids for this module. The names match the drawable files they point to.
     */
    public static final class drawable {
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

    /**
     * View ids used with findViewById in this module's layouts. Renaming a field means renaming the
     * matching view id as well.
     */
    public static final class id {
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

    /**
     * Layout resource ids. SettingActivity inflates activity_setting.
     */
    public static final class layout {
        public static int activity_about_us = 2131427356;
        public static int activity_setting = 2131427371;
        public static int dialog_account_info = 2131427401;
        public static int fragment_my = 2131427428;
        public static int item_vip_function = 2131427545;
    }

    /**
     * String resource ids. Two spellings exist side by side: diregitser_confirm is the dialog title in
     * SettingActivity, while diregister_success is the toast in SettingActionHandler. Keep each one as
     * it is spelled, or the lookup fails to compile. The failure text, diregister_fail, is not in this
     * class. SettingActionHandler reads it from the login-share module's string class.
     */
    public static final class string {
        public static int about_us = 2131689519;
        public static int account_info = 2131689521;
        public static int ad_0 = 2131689522;
        public static int agree_huiyuan = 2131689524;
        public static int canceled = 2131689580;
        public static int checked_update = 2131689589;
        public static int click_login = 2131689600;
        public static int contact_us = 2131689615;
        public static int contact_us_email = 2131689616;
        public static int copyed_email = 2131689619;
        public static int daoqi_shijian = 2131689630;
        public static int diregister_success = 2131689636;
        public static int diregitser = 2131689637;
        public static int diregitser_confirm = 2131689638;
        public static int downloading = 2131689644;
        public static int emo = 2131689650;
        public static int fail = 2131689658;
        public static int filter = 2131689673;
        public static int forever = 2131689677;
        public static int gengduo = 2131689682;
        public static int get_qq_user_info = 2131689684;
        public static int hailiang_sucai = 2131689693;
        public static int huiyuanxieyi = 2131689718;
        public static int kaitong_vip = 2131689738;
        public static int li_sheng = 2131689747;
        public static int liji_xufei = 2131689751;
        public static int login_account = 2131689763;
        public static int login_account_qq = 2131689764;
        public static int login_agree = 2131689765;
        public static int login_cancel = 2131689766;
        public static int login_fail = 2131689768;
        public static int login_more = 2131689769;
        public static int login_success = 2131689770;
        public static int logined_account = 2131689771;
        public static int logout = 2131689772;
        public static int logout_confirm = 2131689773;
        public static int loss_vip = 2131689774;
        public static int meiyan = 2131689805;
        public static int month = 2131689815;
        public static int no_vip = 2131689864;
        public static int other_login = 2131689871;
        public static int p_tu = 2131689874;
        public static int pay_canceled = 2131689883;
        public static int pay_failed = 2131689884;
        public static int photoframe = 2131689889;
        public static int qq = 2131690044;
        public static int qq_group = 2131690045;
        public static int query_order_fail = 2131690048;
        public static int sheng = 2131690101;
        public static int shengji_vip = 2131690102;
        public static int sign_out = 2131690121;
        public static int success = 2131690126;
        public static int svip = 2131690128;
        public static int texiao = 2131690135;
        public static int tiaose = 2131690140;
        public static int video_edit = 2131690331;
        public static int vip = 2131690335;
        public static int vip_huiyuan = 2131690336;
        public static int vip_state = 2131690337;
        public static int weixin_zhifu = 2131690343;
        public static int wenzi = 2131690347;
        public static int wexin = 2131690349;
        public static int wixin_login = 2131690351;
        public static int xiang_suoyou_tequan = 2131690355;
        public static int xianshi = 2131690359;
        public static int xianzai_shengji_lisheng = 2131690360;
        public static int xufei_vip = 2131690374;
        public static int yaoqing = 2131690381;
        public static int yaoqing_vip = 2131690382;
        public static int yi_sheng = 2131690387;
        public static int yihouzaishuo = 2131690388;
        public static int yishi_zuixin_banben = 2131690396;
        public static int yixiang_suoyou_tequan = 2131690397;
        public static int yongjiu = 2131690398;
        public static int yongjiu_jiesuo_huiyuan = 2131690399;
        public static int yuanjia = 2131690400;
        public static int zhifubao = 2131690408;
        public static int zhifubao_zhifu = 2131690409;
    }
}
