package com.eltetia.library_login_share;

public final class R$id {
  public static int iv_qq = 2131231089;
  
  public static int ivs = 2131231101;
  
  public static int layout_weixin = 2131231146;
  
  public static int layout_xieyi = 2131231147;
  
  public static int tv_xieyi = 2131231554;
  
  public static int tv_yinsi = 2131231556;
}
