package com.eltetia.library_login_share;

public final class R$drawable {
  public static int cb_blue = 2131165344;
  
  public static int cb_gray_login = 2131165348;
  
  public static int qq_blue = 2131165525;
  
  public static int weixin_whte = 2131165756;
}
