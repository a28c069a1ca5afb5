package com.eltetia.ad_toutiao;

public final class R {
    public static final class xml {
      public static int file_paths;
      
      public static int network_config;
      
      static {
        network_config = 2131886084;
        file_paths = 2131886081;
      }
    }
}
