/*
 * Holds int resource IDs for eight drawables, named for a back arrow, radio button selectors, and
 * button and edit-text backgrounds; no instances can be made.
 */
package com.telsaria.mylibrary;

public final class R$drawable {
  public static int ic_arrow_back = 2131165493;

  public static int radiobtn_circlecolor = 2131165660;

  public static int radiobtn_ripplecolor = 2131165661;

  public static int radiobtn_textcolor = 2131165662;

  public static int selector_bg_button_positive_radius = 2131165686;

  public static int shape_bg_button_positive = 2131165701;

  public static int shape_bg_button_radius_pressed = 2131165702;

  public static int shape_bg_edit = 2131165703;

  private R$drawable() {}
}
