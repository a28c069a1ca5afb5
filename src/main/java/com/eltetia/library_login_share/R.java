package com.eltetia.library_login_share;

public final class R {
    public static final class anim {
      public static int activity_slide_in = 2130771980;
      
      public static int activity_slide_out = 2130771981;
      
      public static int item_animation = 2130772041;
      
      public static int layout_animation = 2130772042;
    }

    public static final class color {
      public static int blue_0090FF = 2131034155;
      
      public static int colorAccent = 2131034169;
      
      public static int colorPrimary = 2131034170;
      
      public static int colorPrimaryDark = 2131034171;
      
      public static int gray_7c7c7c = 2131034237;
      
      public static int text_20ca22_weixin = 2131034369;
    }

    public static final class drawable {
      public static int cb_blue = 2131165344;
      
      public static int cb_gray_login = 2131165348;
      
      public static int qq_blue = 2131165525;
      
      public static int weixin_whte = 2131165756;
    }

    public static final class id {
      public static int iv_qq = 2131231089;
      
      public static int ivs = 2131231101;
      
      public static int layout_weixin = 2131231146;
      
      public static int layout_xieyi = 2131231147;
      
      public static int tv_xieyi = 2131231554;
      
      public static int tv_yinsi = 2131231556;
    }

    public static final class layout {
      public static int activity_login = 2131427357;
      
      public static int content_login = 2131427379;
      
      public static int dialog_login = 2131427411;
    }

    public static final class string {
      public static int about_us = 2131689519;
      
      public static int account_info = 2131689521;
      
      public static int ad_0 = 2131689522;
      
      public static int agree_huiyuan = 2131689524;
      
      public static int canceled = 2131689580;
      
      public static int click_login = 2131689600;
      
      public static int daoqi_shijian = 2131689630;
      
      public static int diregister_fail = 2131689635;
      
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
      
      public static int login = 2131689762;
      
      public static int login_account = 2131689763;
      
      public static int login_account_qq = 2131689764;
      
      public static int login_agree = 2131689765;
      
      public static int login_cancel = 2131689766;
      
      public static int login_expirated = 2131689767;
      
      public static int login_fail = 2131689768;
      
      public static int login_more = 2131689769;
      
      public static int login_success = 2131689770;
      
      public static int logined_account = 2131689771;
      
      public static int logout = 2131689772;
      
      public static int logout_confirm = 2131689773;
      
      public static int meiyan = 2131689805;
      
      public static int month = 2131689815;
      
      public static int multi_login = 2131689853;
      
      public static int nan = 2131689856;
      
      public static int no_vip = 2131689864;
      
      public static int no_wx_app = 2131689865;
      
      public static int nv = 2131689869;
      
      public static int other_login = 2131689871;
      
      public static int p_tu = 2131689874;
      
      public static int pay_canceled = 2131689883;
      
      public static int pay_failed = 2131689884;
      
      public static int photoframe = 2131689889;
      
      public static int qq = 2131690044;
      
      public static int query_order_fail = 2131690048;
      
      public static int sheng = 2131690101;
      
      public static int shengji_vip = 2131690102;
      
      public static int sign_out = 2131690121;
      
      public static int success = 2131690126;
      
      public static int svip = 2131690128;
      
      public static int texiao = 2131690135;
      
      public static int tiaose = 2131690140;
      
      public static int unknown = 2131690327;
      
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
      
      public static int yi_sheng = 2131690387;
      
      public static int yixiang_suoyou_tequan = 2131690397;
      
      public static int yongjiu = 2131690398;
      
      public static int yongjiu_jiesuo_huiyuan = 2131690399;
      
      public static int yuanjia = 2131690400;
      
      public static int zhifubao = 2131690408;
      
      public static int zhifubao_zhifu = 2131690409;
    }

    public static final class style {
      public static int AnimationActivity = 2131755017;
    }

    public static final class xml {
      public static int qq_file_paths = 2131886087;
    }
}
