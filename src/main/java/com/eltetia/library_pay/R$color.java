package com.eltetia.library_pay;

/**
 * Colour resource ids for this library. The fields are non-final, so their values are read at run
 * time rather than inlined.
 */
public final class R$color {
  public static int blue_0090FF = 2131034155;
  
  public static int zise_323150 = 2131034463;
}
