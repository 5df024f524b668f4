/*
 * Holds int resource IDs for seven dimensions as static fields; the private constructor means no
 * instance can be made.
 */
package com.telsaria.mylibrary;

public final class R$dimen {
  public static int form_row_spacing = 2131099886;

  public static int fragment_content_spacing = 2131099887;

  public static int radius_edit_text = 2131100551;

  public static int text_size_body_big = 2131100591;

  public static int text_size_body_medium = 2131100592;

  public static int text_small_spacing = 2131100593;

  public static int widget_content_spacing = 2131100603;

  private R$dimen() {}
}
