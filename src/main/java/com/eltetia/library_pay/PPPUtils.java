/*
 * Static wrapper that returns VipUtils.isVip for the given context.
 */
package com.eltetia.library_pay;

import android.content.Context;

public class PPPUtils {
  public static boolean dfget(Context context){
    return VipUtils.isVip(context);
  }
}
