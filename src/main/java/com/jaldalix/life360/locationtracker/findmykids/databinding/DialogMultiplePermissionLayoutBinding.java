/*
 * Collects the views of dialog_multiple_permission_layout into one object: three
 * ConstraintLayouts, five ImageViews and six TextViews under a ConstraintLayout root. inflate
 * creates the tree from the layout resource and passes its root to bind. bind fetches all fourteen
 * children by id in a fixed order and throws as soon as one is missing, so the constructor only
 * receives views that exist. By their names the fields form three groups of a container, a state
 * image, a title and a hint, plus a banner and a close image. Callers read the final fields to
 * update each group and use getRoot as the dialog content.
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
 * Holds no logic of its own; every field is assigned once, in the constructor, and never changes.
 */
public final class DialogMultiplePermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCameraPermission;

  @NonNull
  public final ConstraintLayout clDisplayOverOtherApps;

  @NonNull
  public final ConstraintLayout clIgnoreBatteryOptimization;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCameraPermissionState;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDisplayOverOtherAppsState;

  @NonNull
  public final ImageView ivIgnoreBatteryOptimizationState;

  @NonNull
  public final TextView tvCameraPermission;

  @NonNull
  public final TextView tvCameraPermissionHint;

  @NonNull
  public final TextView tvDisplayOverOtherApps;

  @NonNull
  public final TextView tvDisplayOverOtherAppsHint;

  @NonNull
  public final TextView tvIgnoreBatteryOptimization;

  @NonNull
  public final TextView tvIgnoreBatteryOptimizationHint;

  /**
   * Unlike the other bindings this constructor is public, so an instance can be built from views
   * the caller already holds, without the id lookups bind performs.
   */
  public DialogMultiplePermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCameraPermission,
      @NonNull ConstraintLayout clDisplayOverOtherApps,
      @NonNull ConstraintLayout clIgnoreBatteryOptimization, @NonNull ImageView ivBanner,
      @NonNull ImageView ivCameraPermissionState, @NonNull ImageView ivClose,
      @NonNull ImageView ivDisplayOverOtherAppsState,
      @NonNull ImageView ivIgnoreBatteryOptimizationState, @NonNull TextView tvCameraPermission,
      @NonNull TextView tvCameraPermissionHint, @NonNull TextView tvDisplayOverOtherApps,
      @NonNull TextView tvDisplayOverOtherAppsHint,
      @NonNull TextView tvIgnoreBatteryOptimization,
      @NonNull TextView tvIgnoreBatteryOptimizationHint) {
    this.rootView = rootView;
    this.clCameraPermission = clCameraPermission;
    this.clDisplayOverOtherApps = clDisplayOverOtherApps;
    this.clIgnoreBatteryOptimization = clIgnoreBatteryOptimization;
    this.ivBanner = ivBanner;
    this.ivCameraPermissionState = ivCameraPermissionState;
    this.ivClose = ivClose;
    this.ivDisplayOverOtherAppsState = ivDisplayOverOtherAppsState;
    this.ivIgnoreBatteryOptimizationState = ivIgnoreBatteryOptimizationState;
    this.tvCameraPermission = tvCameraPermission;
    this.tvCameraPermissionHint = tvCameraPermissionHint;
    this.tvDisplayOverOtherApps = tvDisplayOverOtherApps;
    this.tvDisplayOverOtherAppsHint = tvDisplayOverOtherAppsHint;
    this.tvIgnoreBatteryOptimization = tvIgnoreBatteryOptimization;
    this.tvIgnoreBatteryOptimizationHint = tvIgnoreBatteryOptimizationHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiplePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiplePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params while false keeps it detached; the
    // returned view is the layout root handed to bind.
    View root = inflater.inflate(R.layout.dialog_multiple_permission_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiplePermissionLayoutBinding bind(@NonNull View rootView) {
    // Overwritten before each of the fourteen lookups, so it always matches the most recent one
    // when a break happens.
    int id;
    // Break target for every missing child; normal completion leaves through the return at the end
    // of this block.
    missingId: {
      id = R.id.cl_camera_permission;
      ConstraintLayout clCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (clCameraPermission == null) {
        break missingId;
      }

      id = R.id.cl_display_over_other_apps;
      ConstraintLayout clDisplayOverOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (clDisplayOverOtherApps == null) {
        break missingId;
      }

      id = R.id.cl_ignore_battery_optimization;
      ConstraintLayout clIgnoreBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (clIgnoreBatteryOptimization == null) {
        break missingId;
      }

      // This image, like the close image, belongs to none of the three groups but is still
      // required.
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_camera_permission_state;
      ImageView ivCameraPermissionState = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraPermissionState == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_display_over_other_apps_state;
      ImageView ivDisplayOverOtherAppsState = ViewBindings.findChildViewById(rootView, id);
      if (ivDisplayOverOtherAppsState == null) {
        break missingId;
      }

      // Each lookup searches only below rootView, so the layout must give every id here to a child
      // view.
      id = R.id.iv_ignore_battery_optimization_state;
      ImageView ivIgnoreBatteryOptimizationState = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnoreBatteryOptimizationState == null) {
        break missingId;
      }

      id = R.id.tv_camera_permission;
      TextView tvCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPermission == null) {
        break missingId;
      }

      id = R.id.tv_camera_permission_hint;
      TextView tvCameraPermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPermissionHint == null) {
        break missingId;
      }

      id = R.id.tv_display_over_other_apps;
      TextView tvDisplayOverOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayOverOtherApps == null) {
        break missingId;
      }

      id = R.id.tv_display_over_other_apps_hint;
      TextView tvDisplayOverOtherAppsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayOverOtherAppsHint == null) {
        break missingId;
      }

      id = R.id.tv_ignore_battery_optimization;
      TextView tvIgnoreBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnoreBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.tv_ignore_battery_optimization_hint;
      TextView tvIgnoreBatteryOptimizationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnoreBatteryOptimizationHint == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameters; several share a type, so a
      // swap would still compile and bind the wrong views.
      return new DialogMultiplePermissionLayoutBinding((ConstraintLayout) rootView,
          clCameraPermission, clDisplayOverOtherApps, clIgnoreBatteryOptimization, ivBanner,
          ivCameraPermissionState, ivClose, ivDisplayOverOtherAppsState,
          ivIgnoreBatteryOptimizationState, tvCameraPermission, tvCameraPermissionHint,
          tvDisplayOverOtherApps, tvDisplayOverOtherAppsHint, tvIgnoreBatteryOptimization,
          tvIgnoreBatteryOptimizationHint);
    }
    // Example: if tv_camera_permission_hint and tv_display_over_other_apps_hint are both absent,
    // the lookups stop at the first, id holds R.id.tv_camera_permission_hint, and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
