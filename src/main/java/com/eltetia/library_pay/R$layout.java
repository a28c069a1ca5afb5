package com.eltetia.library_pay;

/**
 * VIPPriceAdapter uses item_vip_price_forever for view type 0 and item_vip_price for every other
 * type.
 */
public final class R$layout {
  public static int activity_vip = 2131427375;
  
  public static int dialog_query_order = 2131427414;
  
  public static int dialog_vip = 2131427418;
  
  public static int dialog_vip_video_reward = 2131427419;
  
  public static int item_vip_price = 2131427546;
  
  public static int item_vip_price_forever = 2131427547;
}
