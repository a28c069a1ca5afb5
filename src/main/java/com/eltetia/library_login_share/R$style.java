package com.eltetia.library_login_share;

public final class R$style {
  public static int AnimationActivity = 2131755017;
}
