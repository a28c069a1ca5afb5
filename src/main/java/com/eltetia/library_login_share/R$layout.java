package com.eltetia.library_login_share;

public final class R$layout {
  public static int activity_login = 2131427357;
  
  public static int content_login = 2131427379;
  
  public static int dialog_login = 2131427411;
}
