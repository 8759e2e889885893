/*
 * Binds the views of the item_history_location_layout resource to typed fields, so callers reach
 * each child without looking it up again. A binding comes from inflate, which inflates the layout
 * and hands the new root to bind, or from bind called directly on a view that is already inflated.
 * bind resolves each child by resource ID in a fixed order. It either builds the binding with all
 * of them or throws a NullPointerException naming the first ID it could not find. The root must be
 * a ConstraintLayout, and it is held twice: as rootView, returned by getRoot, and as the public
 * clRoot.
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

/**
 * The constructor is private, so instances are created only through bind, and every field is
 * final. A binding therefore always refers to the views found when bind ran.
 */
public final class ItemHistoryLocationLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clFunction;

  @NonNull
  public final ConstraintLayout clLocationPush;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivLocationPunch;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivNumberIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLocationPunch;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSumTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the resolved views as given; bind has already checked each child for null before
   * calling this.
   */
  private ItemHistoryLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clFunction,
      @NonNull ConstraintLayout clLocationPush, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivLocationPunch, @NonNull ImageView ivNavigation,
      @NonNull ImageView ivNumberIcon, @NonNull View line, @NonNull TextView tvAddress,
      @NonNull TextView tvHint, @NonNull TextView tvLocationPunch, @NonNull TextView tvNumber,
      @NonNull TextView tvSumTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clFunction = clFunction;
    this.clLocationPush = clLocationPush;
    this.clRoot = clRoot;
    this.ivLocationPunch = ivLocationPunch;
    this.ivNavigation = ivNavigation;
    this.ivNumberIcon = ivNumberIcon;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvHint = tvHint;
    this.tvLocationPunch = tvLocationPunch;
    this.tvNumber = tvNumber;
    this.tvSumTime = tvSumTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, for callers that add the root to a container
   * themselves.
   */
  @NonNull
  public static ItemHistoryLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only supplies layout params. Passing true would make
    // inflate return the parent instead of the item root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.item_history_location_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLocationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call, leaving id
    // set to the ID that was being resolved.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_function;
      ConstraintLayout clFunction = ViewBindings.findChildViewById(rootView, id);
      if (clFunction == null) {
        break missingId;
      }

      id = R.id.cl_location_push;
      ConstraintLayout clLocationPush = ViewBindings.findChildViewById(rootView, id);
      if (clLocationPush == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_location_punch;
      ImageView ivLocationPunch = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPunch == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_number_icon;
      ImageView ivNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_location_punch;
      TextView tvLocationPunch = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPunch == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sum_time;
      TextView tvSumTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSumTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded; rootView is passed twice, as the
      // root and as clRoot.
      return new ItemHistoryLocationLayoutBinding((ConstraintLayout) rootView, clAddress,
          clFunction, clLocationPush, clRoot, ivLocationPunch, ivNavigation, ivNumberIcon, line,
          tvAddress, tvHint, tvLocationPunch, tvNumber, tvSumTime, tvTime);
    }
    // getResourceName returns the package-qualified name. A layout missing only tv_hint fails here
    // with a message ending in id/tv_hint, and the lookups after tv_hint never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
