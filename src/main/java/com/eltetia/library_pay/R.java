package com.eltetia.library_pay;

public final class R {
    /**
     * Colour resource ids for this library. The fields are non-final, so their values are read at run
     * time rather than inlined.
     */
    public static final class color {
      public static int blue_0090FF = 2131034155;
      
      public static int zise_323150 = 2131034463;
    }

    /**
     * Drawable resource ids. The fields are non-final, so their values are read at run time rather
     * than inlined.
     */
    public static final class drawable {
      public static int cb_gray_9a9a9a = 2131165347;
      
      public static int rb_blue = 2131165527;
      
      public static int rb_gray = 2131165529;
      
      public static int svip_black = 2131165561;
      
      public static int weixin_small = 2131165755;
      
      public static int zhifubao_small = 2131165765;
    }

    /**
     * View ids used with findViewById and holder.findView. tv_price_old names both the page header
     * view and a view inside each price item, so each lookup must be made on the right parent.
     */
    public static final class id {
      public static int ShimmerLayout = 2131230807;
      
      public static int ShimmerLayoutSimple = 2131230808;
      
      public static int VerticalGridRecyclerView = 2131230824;
      
      public static int cb_agree = 2131230923;
      
      public static int iv_back = 2131231061;
      
      public static int layout_agree = 2131231114;
      
      public static int layout_shengji = 2131231137;
      
      public static int rb_ali = 2131231263;
      
      public static int rb_wx = 2131231273;
      
      public static int rg = 2131231279;
      
      public static int tv_cancel = 2131231445;
      
      public static int tv_lisheng = 2131231464;
      
      public static int tv_month = 2131231467;
      
      public static int tv_price_new = 2131231474;
      
      public static int tv_price_old = 2131231475;
      
      public static int tv_price_pay = 2131231476;
      
      public static int tv_price_sheng = 2131231477;
      
      public static int tv_shengji = 2131231535;
      
      public static int tv_shimmer = 2131231537;
      
      public static int tv_try_again = 2131231544;
      
      public static int tv_video = 2131231548;
      
      public static int tv_vip = 2131231550;
      
      public static int tv_vip_agreement = 2131231551;
    }

    /**
     * VIPPriceAdapter uses item_vip_price_forever for view type 0 and item_vip_price for every other
     * type.
     */
    public static final class layout {
      public static int activity_vip = 2131427375;
      
      public static int dialog_query_order = 2131427414;
      
      public static int dialog_vip = 2131427418;
      
      public static int dialog_vip_video_reward = 2131427419;
      
      public static int item_vip_price = 2131427546;
      
      public static int item_vip_price_forever = 2131427547;
    }

    /**
     * Several of these strings are joined with other text in code, so each translation must still read
     * correctly as a prefix or suffix.
     */
    public static final class string {
      public static int about_us = 2131689519;
      
      public static int account_info = 2131689521;
      
      public static int ad_0 = 2131689522;
      
      public static int agree_huiyuan = 2131689524;
      
      public static int canceled = 2131689580;
      
      public static int click_login = 2131689600;
      
      public static int daoqi_shijian = 2131689630;
      
      public static int emo = 2131689650;
      
      public static int fail = 2131689658;
      
      public static int filter = 2131689673;
      
      public static int forever = 2131689677;
      
      public static int gengduo = 2131689682;
      
      public static int get_qq_user_info = 2131689684;
      
      /**
       * A colon, the error code, another colon and the message follow this string in the toast.
       */
      public static int get_vip_price_fail = 2131689685;
      
      public static int hailiang_sucai = 2131689693;
      
      public static int huiyuanxieyi = 2131689718;
      
      public static int kaitong_vip = 2131689738;
      
      public static int kanshipin = 2131689739;
      
      public static int li_sheng = 2131689747;
      
      public static int loding = 2131689760;
      
      public static int loding_fail_lick_try = 2131689761;
      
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
      
      public static int meiyan = 2131689805;
      
      /**
       * Appended directly after the month count, with no space.
       */
      public static int month = 2131689815;
      
      public static int no_vip = 2131689864;
      
      public static int no_wx_app = 2131689865;
      
      public static int other_login = 2131689871;
      
      public static int p_tu = 2131689874;
      
      public static int pay_canceled = 2131689883;
      
      /**
       * A colon and the error text follow this string in the toast.
       */
      public static int pay_failed = 2131689884;
      
      public static int photoframe = 2131689889;
      
      public static int qq = 2131690044;
      
      public static int query_order_fail = 2131690048;
      
      public static int query_order_fail_restart = 2131690049;
      
      public static int querying_pay = 2131690050;
      
      public static int sheng = 2131690101;
      
      public static int shengji_vip = 2131690102;
      
      public static int sign_out = 2131690121;
      
      public static int success = 2131690126;
      
      public static int svip = 2131690128;
      
      public static int texiao = 2131690135;
      
      public static int tiaose = 2131690140;
      
      public static int try_again = 2131690151;
      
      public static int video_edit = 2131690331;
      
      public static int vip = 2131690335;
      
      public static int vip_huiyuan = 2131690336;
      
      public static int vip_state = 2131690337;
      
      public static int vip_upgrade_success = 2131690338;
      
      public static int weixin_zhifu = 2131690343;
      
      public static int wenzi = 2131690347;
      
      public static int wexin = 2131690349;
      
      public static int wixin_login = 2131690351;
      
      public static int xiang_suoyou_tequan = 2131690355;
      
      public static int xianshi = 2131690359;
      
      /**
       * Followed directly by "¥" and the permanent plan's saving.
       */
      public static int xianzai_shengji_lisheng = 2131690360;
      
      /**
       * Label drawn at 70% size in front of the bold saved amount.
       */
      public static int yi_sheng = 2131690387;
      
      public static int yixiang_suoyou_tequan = 2131690397;
      
      public static int yongjiu = 2131690398;
      
      public static int yongjiu_jiesuo_huiyuan = 2131690399;
      
      /**
       * Followed directly by "¥" and the original price, which is struck through.
       */
      public static int yuanjia = 2131690400;
      
      public static int zhifubao = 2131690408;
      
      public static int zhifubao_zhifu = 2131690409;
    }
}
