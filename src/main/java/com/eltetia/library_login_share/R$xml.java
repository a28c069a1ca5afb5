package com.eltetia.library_login_share;

public final class R$xml {
  public static int qq_file_paths = 2131886087;
}
