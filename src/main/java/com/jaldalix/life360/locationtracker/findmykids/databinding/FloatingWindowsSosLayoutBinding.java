/*
 * Inflates floating_windows_sos_layout and keeps typed references to its root and six descendant
 * views. inflate calls bind, which finds the views by id one at a time and builds the binding
 * through the private constructor only when all six exist; otherwise it throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldalix.life360.locationtracker.findmykids.R;

public final class FloatingWindowsSosLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind makes it a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpenTheMap;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lavSos;

  @NonNull
  public final TextView tvAlarmIsProvided;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPressedSos;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private FloatingWindowsSosLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpenTheMap, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView lavSos, @NonNull TextView tvAlarmIsProvided,
      @NonNull TextView tvName, @NonNull TextView tvPressedSos) {
    this.rootView = rootView;
    this.btnOpenTheMap = btnOpenTheMap;
    this.ivBack = ivBack;
    this.lavSos = lavSos;
    this.tvAlarmIsProvided = tvAlarmIsProvided;
    this.tvName = tvName;
    this.tvPressedSos = tvPressedSos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingWindowsSosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWindowsSosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the view is added below, so the method still returns
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.floating_windows_sos_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWindowsSosLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first child that is not found.
    int id;
    // Lookups run in field order, so with iv_back and tv_name both missing the exception names
    // iv_back, the earlier one.
    missingId: {
      id = R.id.btn_open_the_map;
      Button btnOpenTheMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTheMap == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lav_sos;
      LottieAnimationView lavSos = ViewBindings.findChildViewById(rootView, id);
      if (lavSos == null) {
        break missingId;
      }

      id = R.id.tv_alarm_is_provided;
      TextView tvAlarmIsProvided = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmIsProvided == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pressed_sos;
      TextView tvPressedSos = ViewBindings.findChildViewById(rootView, id);
      if (tvPressedSos == null) {
        break missingId;
      }

      // All six views are non-null here; a root that is not a ConstraintLayout fails the cast with
      // ClassCastException.
      return new FloatingWindowsSosLayoutBinding((ConstraintLayout) rootView, btnOpenTheMap, ivBack,
          lavSos, tvAlarmIsProvided, tvName, tvPressedSos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's result and on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
