package com.eltetia.library_pay;

/**
 * View ids used with findViewById and holder.findView. tv_price_old names both the page header
 * view and a view inside each price item, so each lookup must be made on the right parent.
 */
public final class R$id {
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
