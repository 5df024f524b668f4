/*
 * Holds the int resource ID of one style, named for positive buttons; no instances can be made.
 */
package com.telsaria.mylibrary;

public final class R$style {
  public static int PositiveButtonStyle = 2131886433;

  private R$style() {}
}
