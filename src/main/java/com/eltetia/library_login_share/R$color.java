package com.eltetia.library_login_share;

public final class R$color {
  public static int blue_0090FF = 2131034155;
  
  public static int colorAccent = 2131034169;
  
  public static int colorPrimary = 2131034170;
  
  public static int colorPrimaryDark = 2131034171;
  
  public static int gray_7c7c7c = 2131034237;
  
  public static int text_20ca22_weixin = 2131034369;
}
