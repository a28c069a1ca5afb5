package com.eltetia.module_my;

/**
 * String resource ids. Two spellings exist side by side: diregitser_confirm is the dialog title in
 * SettingActivity, while diregister_success is the toast in SettingActionHandler. Keep each one as
 * it is spelled, or the lookup fails to compile. The failure text, diregister_fail, is not in this
 * class. SettingActionHandler reads it from the login-share module's string class.
 */
public final class R$string {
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
