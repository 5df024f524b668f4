/*
 * Holds int resource IDs for four colors as static fields; the private constructor prevents
 * instances.
 */
package com.telsaria.mylibrary;

public final class R$color {
  public static int colorChecked = 2131034178;

  public static int colorUnchecked = 2131034183;

  public static int divider = 2131034232;

  public static int halfTranslatePress = 2131034256;

  private R$color() {}
}
