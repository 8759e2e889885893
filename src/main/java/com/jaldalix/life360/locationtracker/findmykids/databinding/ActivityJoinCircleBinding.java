/*
 * Ties the views of the join-circle layout to typed fields so a screen can use them without its
 * own lookups. A binding is made only by bind, either on an already inflated view or through the
 * inflate overloads, which inflate the layout and then call bind. bind looks up each required
 * child by id, stops at the first one not found and throws with that id's resource name. If all
 * are found, it hands them to the private constructor, which stores them and makes one extra,
 * unchecked lookup.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.CustomInputEditTextView;

public final class ActivityJoinCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateCircle;

  @NonNull
  public final Button btnJoinCircle;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final CustomInputEditTextView customInputEditTextView;

  @NonNull
  public final Group groupOrView;

  @NonNull
  public final Group groupTips;

  @NonNull
  public final ImageView ivOrBg;

  @NonNull
  public final ImageView ivOrBottomBanner;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTipsBulb;

  @NonNull
  public final View signOr;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not marked NonNull: the constructor fills it with plain findViewById, so it stays null when
   * the inflated layout has no view with that id, and callers must test it before use.
   */
  public final android.widget.EditText etChildInputDialog1;

  /**
   * Receives views that bind has already found and null-checked; it checks none of them itself,
   * and bind is its only caller.
   */
  private ActivityJoinCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateCircle, @NonNull Button btnJoinCircle,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTips,
      @NonNull CustomInputEditTextView customInputEditTextView, @NonNull Group groupOrView,
      @NonNull Group groupTips, @NonNull ImageView ivOrBg, @NonNull ImageView ivOrBottomBanner,
      @NonNull ImageView ivTips, @NonNull ImageView ivTipsBulb, @NonNull View signOr,
      @NonNull TextView tvContent, @NonNull TextView tvErrorHint, @NonNull TextView tvHint,
      @NonNull TextView tvOr, @NonNull TextView tvPaste, @NonNull TextView tvTipsContent,
      @NonNull TextView tvTipsTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreateCircle = btnCreateCircle;
    this.btnJoinCircle = btnJoinCircle;
    this.clBottom = clBottom;
    this.clTips = clTips;
    this.customInputEditTextView = customInputEditTextView;
    this.groupOrView = groupOrView;
    this.groupTips = groupTips;
    this.ivOrBg = ivOrBg;
    this.ivOrBottomBanner = ivOrBottomBanner;
    this.ivTips = ivTips;
    this.ivTipsBulb = ivTipsBulb;
    this.signOr = signOr;
    this.tvContent = tvContent;
    this.tvErrorHint = tvErrorHint;
    this.tvHint = tvHint;
    this.tvOr = tvOr;
    this.tvPaste = tvPaste;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTitle = tvTitle;
    // This view is looked up without the missing-id handling used for the fields above, so its
    // absence never makes the binding fail.
    this.etChildInputDialog1 = rootView.findViewById(R.id.et_child_input_dialog_1);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and left
    // detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root;
    // attachToRoot is always false, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_join_circle, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinCircleBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup leaves the block with a single break. A full pass returns from inside and
    // never reaches the throw below.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported; for example, with both tv_hint and tv_title missing, the message names tv_hint.
      id = R.id.btn_create_circle;
      Button btnCreateCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCircle == null) {
        break missingId;
      }

      id = R.id.btn_join_circle;
      Button btnJoinCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinCircle == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_tips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.customInputEditTextView;
      CustomInputEditTextView customInputEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (customInputEditTextView == null) {
        break missingId;
      }

      id = R.id.group_or_view;
      Group groupOrView = ViewBindings.findChildViewById(rootView, id);
      if (groupOrView == null) {
        break missingId;
      }

      id = R.id.group_tips;
      Group groupTips = ViewBindings.findChildViewById(rootView, id);
      if (groupTips == null) {
        break missingId;
      }

      id = R.id.iv_or_bg;
      ImageView ivOrBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrBg == null) {
        break missingId;
      }

      id = R.id.iv_or_bottom_banner;
      ImageView ivOrBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivOrBottomBanner == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_tips_bulb;
      ImageView ivTipsBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsBulb == null) {
        break missingId;
      }

      id = R.id.sign_or;
      View signOr = ViewBindings.findChildViewById(rootView, id);
      if (signOr == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even after
      // every child was found.
      return new ActivityJoinCircleBinding((ConstraintLayout) rootView, btnCreateCircle,
          btnJoinCircle, clBottom, clTips, customInputEditTextView, groupOrView, groupTips, ivOrBg,
          ivOrBottomBanner, ivTips, ivTipsBulb, signOr, tvContent, tvErrorHint, tvHint, tvOr,
          tvPaste, tvTipsContent, tvTipsTitle, tvTitle);
    }
    // Reached only through a break, when id still holds the failed lookup's id; getResourceName
    // turns it into its full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised here, at bind time, with its id named, rather than as a bare null
    // dereference at some later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
