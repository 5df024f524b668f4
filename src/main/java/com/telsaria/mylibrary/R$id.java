/*
 * Holds twenty int view IDs named for the parts of the feedback form: the submit button, three
 * inputs, the captcha image, the progress bar, the category group and three buttons, the toolbar
 * and app bar, two guidelines and six text labels. ActivityFeedbackBinding.bind looks up views
 * under the same names through R.id, one at a time. The fields are static, and the private
 * constructor prevents instances.
 */
package com.telsaria.mylibrary;

public final class R$id {
  public static int bt_feedback_submit = 2131230839;

  public static int et_feedback_contact = 2131231129;

  public static int et_feedback_content = 2131231130;

  public static int et_feedback_kaptcha = 2131231131;

  public static int guideline_end = 2131231284;

  public static int guideline_start = 2131231285;

  public static int iv_feedback_kaptcha = 2131231428;

  public static int pb_feedback_submit = 2131231708;

  public static int rb_feedback_complain = 2131231781;

  public static int rb_feedback_complaint = 2131231782;

  public static int rb_feedback_improve = 2131231783;

  public static int rg_feedback_category = 2131231824;

  public static int toolbar = 2131232101;

  public static int topAppBar = 2131232103;

  public static int tv_feedback_category = 2131232144;

  public static int tv_feedback_contact = 2131232145;

  public static int tv_feedback_content = 2131232146;

  public static int tv_feedback_kaptcha = 2131232147;

  public static int tv_feedback_tips = 2131232148;

  public static int tv_feedback_title = 2131232149;

  private R$id() {}
}
