package com.eltetia.library_pay;

/**
 * Drawable resource ids. The fields are non-final, so their values are read at run time rather
 * than inlined.
 */
public final class R$drawable {
  public static int cb_gray_9a9a9a = 2131165347;
  
  public static int rb_blue = 2131165527;
  
  public static int rb_gray = 2131165529;
  
  public static int svip_black = 2131165561;
  
  public static int weixin_small = 2131165755;
  
  public static int zhifubao_small = 2131165765;
}
