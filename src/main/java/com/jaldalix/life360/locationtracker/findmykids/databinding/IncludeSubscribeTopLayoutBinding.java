/*
 * Wraps the include_subscribe_top_layout view tree so callers get typed, non-null references to
 * its eleven child views plus the ConstraintLayout root. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or call bind directly on a view tree
 * that already exists. bind looks up every child by its resource id in a fixed order and builds
 * the instance only when all are found. The first missing child aborts with a NullPointerException
 * naming its id. Fields are final and set once in the private constructor, so a binding never
 * changes which views it points to.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class IncludeSubscribeTopLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that bind cast from
   * its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTopCircle;

  @NonNull
  public final ConstraintLayout clTopFree;

  @NonNull
  public final ConstraintLayout clTopPersonal;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ImageView ivCircleCheckedBg;

  @NonNull
  public final ImageView ivPersonalCheckedBg;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final View viewBackground;

  /**
   * Private so instances come only from bind, which has already found every argument in the tree;
   * it stores references and does no lookup of its own.
   */
  private IncludeSubscribeTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTopCircle,
      @NonNull ConstraintLayout clTopFree, @NonNull ConstraintLayout clTopPersonal,
      @NonNull ConstraintLayout clTopView, @NonNull ImageView ivCircleCheckedBg,
      @NonNull ImageView ivPersonalCheckedBg, @NonNull TextView tvCircle, @NonNull TextView tvFree,
      @NonNull TextView tvPersonal, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.clTopCircle = clTopCircle;
    this.clTopFree = clTopFree;
    this.clTopPersonal = clTopPersonal;
    this.clTopView = clTopView;
    this.ivCircleCheckedBg = ivCircleCheckedBg;
    this.ivPersonalCheckedBg = ivPersonalCheckedBg;
    this.tvCircle = tvCircle;
    this.tvFree = tvFree;
    this.tvPersonal = tvPersonal;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubscribeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSubscribeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the inflater can build layout params for the
    // root from it; attachToRoot stays false and attaching is done by hand below, so the returned
    // view is always the inflated root rather than parent.
    View root = inflater.inflate(R.layout.include_subscribe_top_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSubscribeTopLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: each lookup breaks out on null, skipping the return and falling through to
    // the throw; lookups run in field order, so with both cl_top_free and tv_free missing the
    // message names cl_top_free.
    missingId: {
      id = R.id.cl_top;
      // The result type comes from the variable, so a view of another class under this id fails
      // the assignment with ClassCastException.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_top_circle;
      ConstraintLayout clTopCircle = ViewBindings.findChildViewById(rootView, id);
      if (clTopCircle == null) {
        break missingId;
      }

      id = R.id.cl_top_free;
      ConstraintLayout clTopFree = ViewBindings.findChildViewById(rootView, id);
      if (clTopFree == null) {
        break missingId;
      }

      id = R.id.cl_top_personal;
      ConstraintLayout clTopPersonal = ViewBindings.findChildViewById(rootView, id);
      if (clTopPersonal == null) {
        break missingId;
      }

      id = R.id.cl_top_view;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.iv_circle_checked_bg;
      ImageView ivCircleCheckedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleCheckedBg == null) {
        break missingId;
      }

      id = R.id.iv_personal_checked_bg;
      ImageView ivPersonalCheckedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalCheckedBg == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new IncludeSubscribeTopLayoutBinding((ConstraintLayout) rootView, clTop, clTopCircle,
          clTopFree, clTopPersonal, clTopView, ivCircleCheckedBg, ivPersonalCheckedBg, tvCircle,
          tvFree, tvPersonal, viewBackground);
    }
    // Converts the numeric id to its full resource name, in the package:id/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
