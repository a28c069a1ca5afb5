package com.eltetia.library_login_share;

public final class R$anim {
  public static int activity_slide_in = 2130771980;
  
  public static int activity_slide_out = 2130771981;
  
  public static int item_animation = 2130772041;
  
  public static int layout_animation = 2130772042;
}
