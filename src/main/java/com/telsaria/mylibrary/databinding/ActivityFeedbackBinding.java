/*
 * Gives typed fields for the twenty views of the feedback layout, so callers reach each view
 * through a field and not by an ID lookup. The static inflate methods inflate the layout and pass
 * its root to bind. bind looks up each required view once, in a fixed order, and hands them all to
 * the private constructor; the instance keeps only those references and the root. If any one view
 * is missing, bind throws with that view's resource name, so a layout lacking any of these IDs
 * cannot yield a binding.
 */
package com.telsaria.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.telsaria.mylibrary.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Layout root, which bind requires to be a ConstraintLayout; getRoot returns it, for example for
   * setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btFeedbackSubmit;

  @NonNull
  public final TextInputEditText etFeedbackContact;

  @NonNull
  public final TextInputEditText etFeedbackContent;

  @NonNull
  public final TextInputEditText etFeedbackKaptcha;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivFeedbackKaptcha;

  @NonNull
  public final ProgressBar pbFeedbackSubmit;

  @NonNull
  public final RadioButton rbFeedbackComplain;

  @NonNull
  public final RadioButton rbFeedbackComplaint;

  @NonNull
  public final RadioButton rbFeedbackImprove;

  @NonNull
  public final RadioGroup rgFeedbackCategory;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topAppBar;

  @NonNull
  public final TextView tvFeedbackCategory;

  @NonNull
  public final TextView tvFeedbackContact;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackKaptcha;

  @NonNull
  public final TextView tvFeedbackTips;

  @NonNull
  public final TextView tvFeedbackTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btFeedbackSubmit, @NonNull TextInputEditText etFeedbackContact,
      @NonNull TextInputEditText etFeedbackContent, @NonNull TextInputEditText etFeedbackKaptcha,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivFeedbackKaptcha, @NonNull ProgressBar pbFeedbackSubmit,
      @NonNull RadioButton rbFeedbackComplain, @NonNull RadioButton rbFeedbackComplaint,
      @NonNull RadioButton rbFeedbackImprove, @NonNull RadioGroup rgFeedbackCategory,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout topAppBar,
      @NonNull TextView tvFeedbackCategory, @NonNull TextView tvFeedbackContact,
      @NonNull TextView tvFeedbackContent, @NonNull TextView tvFeedbackKaptcha,
      @NonNull TextView tvFeedbackTips, @NonNull TextView tvFeedbackTitle) {
    this.rootView = rootView;
    this.btFeedbackSubmit = btFeedbackSubmit;
    this.etFeedbackContact = etFeedbackContact;
    this.etFeedbackContent = etFeedbackContent;
    this.etFeedbackKaptcha = etFeedbackKaptcha;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivFeedbackKaptcha = ivFeedbackKaptcha;
    this.pbFeedbackSubmit = pbFeedbackSubmit;
    this.rbFeedbackComplain = rbFeedbackComplain;
    this.rbFeedbackComplaint = rbFeedbackComplaint;
    this.rbFeedbackImprove = rbFeedbackImprove;
    this.rgFeedbackCategory = rgFeedbackCategory;
    this.toolbar = toolbar;
    this.topAppBar = topAppBar;
    this.tvFeedbackCategory = tvFeedbackCategory;
    this.tvFeedbackContact = tvFeedbackContact;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackKaptcha = tvFeedbackKaptcha;
    this.tvFeedbackTips = tvFeedbackTips;
    this.tvFeedbackTitle = tvFeedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params built from a parent.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is used for addView.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the inflated root as the value
    // returned through bind; with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the ID that failed.
    int id;
    // A break leaves this labeled block, skips the return, and falls through to the throw.
    missingId: {
      id = R.id.bt_feedback_submit;
      // A null here means no view under rootView has this ID.
      TextView btFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback_contact;
      TextInputEditText etFeedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContact == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      TextInputEditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.et_feedback_kaptcha;
      TextInputEditText etFeedbackKaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackKaptcha == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_feedback_kaptcha;
      ImageView ivFeedbackKaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackKaptcha == null) {
        break missingId;
      }

      id = R.id.pb_feedback_submit;
      ProgressBar pbFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pbFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.rb_feedback_complain;
      RadioButton rbFeedbackComplain = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedbackComplain == null) {
        break missingId;
      }

      id = R.id.rb_feedback_complaint;
      RadioButton rbFeedbackComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedbackComplaint == null) {
        break missingId;
      }

      id = R.id.rb_feedback_improve;
      RadioButton rbFeedbackImprove = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedbackImprove == null) {
        break missingId;
      }

      id = R.id.rg_feedback_category;
      RadioGroup rgFeedbackCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgFeedbackCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      AppBarLayout topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_feedback_category;
      TextView tvFeedbackCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackCategory == null) {
        break missingId;
      }

      id = R.id.tv_feedback_contact;
      TextView tvFeedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContact == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content;
      TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_kaptcha;
      TextView tvFeedbackKaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackKaptcha == null) {
        break missingId;
      }

      id = R.id.tv_feedback_tips;
      TextView tvFeedbackTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTips == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btFeedbackSubmit,
          etFeedbackContact, etFeedbackContent, etFeedbackKaptcha, guidelineEnd, guidelineStart,
          ivFeedbackKaptcha, pbFeedbackSubmit, rbFeedbackComplain, rbFeedbackComplaint,
          rbFeedbackImprove, rgFeedbackCategory, toolbar, topAppBar, tvFeedbackCategory,
          tvFeedbackContact, tvFeedbackContent, tvFeedbackKaptcha, tvFeedbackTips, tvFeedbackTitle);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing
    // et_feedback_content view yields a name ending in id/et_feedback_content.
    String missingId = rootView.getResources().getResourceName(id);
    // One missing view fails the whole bind, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
