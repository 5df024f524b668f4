/*
 * Holds the int resource ID of one string, named like the toolbar title that FeedbackActivity
 * sets.
 */
package com.telsaria.mylibrary;

public final class R$string {
  public static int text_feedback_title = 2131820829;

  private R$string() {}
}
