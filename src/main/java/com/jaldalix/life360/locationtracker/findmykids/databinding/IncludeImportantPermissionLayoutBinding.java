/*
 * Holds direct references to the views of the important-permission section, so callers can reach
 * them without repeated id lookups. A caller gets an instance from inflate, which inflates the
 * layout and passes its root to bind, or calls bind on an already inflated root, for example one
 * from an include tag. bind looks up each child by id in a fixed order, wraps the five line views
 * in their own IncludeSafetyGaryLineBinding, and only then calls the private constructor. As a
 * result, every public field is final and set once an instance exists. If any id is absent, bind
 * throws instead of returning a partial binding.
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
 * A view binding. Each binding class has references to the views in the corresponding layout and
 * handles casting the views to the correct subclass.
 */
public final class IncludeImportantPermissionLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed only through getRoot. bind casts the root it receives to
   * ConstraintLayout, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * There are seven container fields in all, each found by its own id under the root and held
   * separately from rootView.
   */
  @NonNull
  public final ConstraintLayout clCameraPermission;

  @NonNull
  public final ConstraintLayout clDisplayOverOtherApps;

  @NonNull
  public final ConstraintLayout clGpsService;

  /**
   * The battery-optimization item has a container, icon, title and hint like the others, but no
   * line binding, which a caller iterating over items must allow for.
   */
  @NonNull
  public final ConstraintLayout clIgnoreBatteryOptimization;

  @NonNull
  public final ConstraintLayout clImportantPermission;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clNotification;

  /**
   * These are the state icons, one per item and six in all. Callers reach them here to change what
   * each row shows without looking the view up again.
   */
  @NonNull
  public final ImageView ivCameraPermissionState;

  @NonNull
  public final ImageView ivDisplayOverOtherAppsState;

  @NonNull
  public final ImageView ivGpsPermissionState;

  @NonNull
  public final ImageView ivIgnoreBatteryOptimizationState;

  @NonNull
  public final ImageView ivLocationPermissionState;

  @NonNull
  public final ImageView ivNotificationPermissionState;

  /**
   * These fields hold nested bindings rather than raw views. bind finds each line view by id and
   * passes it to IncludeSafetyGaryLineBinding.bind, so the views inside that included layout are
   * reached through these fields.
   */
  @NonNull
  public final IncludeSafetyGaryLineBinding lineCameraPermission;

  @NonNull
  public final IncludeSafetyGaryLineBinding lineDisplayOverOtherApps;

  @NonNull
  public final IncludeSafetyGaryLineBinding lineGpsService;

  @NonNull
  public final IncludeSafetyGaryLineBinding lineLocation;

  @NonNull
  public final IncludeSafetyGaryLineBinding lineNotification;

  /**
   * Each item has a title TextView and a matching Hint TextView, twelve in all. Each is looked up
   * as a separate required id, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvCameraPermission;

  @NonNull
  public final TextView tvCameraPermissionHint;

  @NonNull
  public final TextView tvDisplayOverOtherApps;

  @NonNull
  public final TextView tvDisplayOverOtherAppsHint;

  @NonNull
  public final TextView tvGpsService;

  @NonNull
  public final TextView tvGpsServiceHint;

  @NonNull
  public final TextView tvIgnoreBatteryOptimization;

  @NonNull
  public final TextView tvIgnoreBatteryOptimizationHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationHint;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotificationHint;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null. It stores the references as given and does no lookup of its own. The
   * parameter order must match the argument order in bind exactly, since many parameters share a
   * type and a swap would still compile.
   */
  private IncludeImportantPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCameraPermission,
      @NonNull ConstraintLayout clDisplayOverOtherApps, @NonNull ConstraintLayout clGpsService,
      @NonNull ConstraintLayout clIgnoreBatteryOptimization,
      @NonNull ConstraintLayout clImportantPermission, @NonNull ConstraintLayout clLocation,
      @NonNull ConstraintLayout clNotification, @NonNull ImageView ivCameraPermissionState,
      @NonNull ImageView ivDisplayOverOtherAppsState, @NonNull ImageView ivGpsPermissionState,
      @NonNull ImageView ivIgnoreBatteryOptimizationState,
      @NonNull ImageView ivLocationPermissionState,
      @NonNull ImageView ivNotificationPermissionState,
      @NonNull IncludeSafetyGaryLineBinding lineCameraPermission,
      @NonNull IncludeSafetyGaryLineBinding lineDisplayOverOtherApps,
      @NonNull IncludeSafetyGaryLineBinding lineGpsService,
      @NonNull IncludeSafetyGaryLineBinding lineLocation,
      @NonNull IncludeSafetyGaryLineBinding lineNotification, @NonNull TextView tvCameraPermission,
      @NonNull TextView tvCameraPermissionHint, @NonNull TextView tvDisplayOverOtherApps,
      @NonNull TextView tvDisplayOverOtherAppsHint, @NonNull TextView tvGpsService,
      @NonNull TextView tvGpsServiceHint, @NonNull TextView tvIgnoreBatteryOptimization,
      @NonNull TextView tvIgnoreBatteryOptimizationHint, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationHint, @NonNull TextView tvNotification,
      @NonNull TextView tvNotificationHint) {
    this.rootView = rootView;
    this.clCameraPermission = clCameraPermission;
    this.clDisplayOverOtherApps = clDisplayOverOtherApps;
    this.clGpsService = clGpsService;
    this.clIgnoreBatteryOptimization = clIgnoreBatteryOptimization;
    this.clImportantPermission = clImportantPermission;
    this.clLocation = clLocation;
    this.clNotification = clNotification;
    this.ivCameraPermissionState = ivCameraPermissionState;
    this.ivDisplayOverOtherAppsState = ivDisplayOverOtherAppsState;
    this.ivGpsPermissionState = ivGpsPermissionState;
    this.ivIgnoreBatteryOptimizationState = ivIgnoreBatteryOptimizationState;
    this.ivLocationPermissionState = ivLocationPermissionState;
    this.ivNotificationPermissionState = ivNotificationPermissionState;
    this.lineCameraPermission = lineCameraPermission;
    this.lineDisplayOverOtherApps = lineDisplayOverOtherApps;
    this.lineGpsService = lineGpsService;
    this.lineLocation = lineLocation;
    this.lineNotification = lineNotification;
    this.tvCameraPermission = tvCameraPermission;
    this.tvCameraPermissionHint = tvCameraPermissionHint;
    this.tvDisplayOverOtherApps = tvDisplayOverOtherApps;
    this.tvDisplayOverOtherAppsHint = tvDisplayOverOtherAppsHint;
    this.tvGpsService = tvGpsService;
    this.tvGpsServiceHint = tvGpsServiceHint;
    this.tvIgnoreBatteryOptimization = tvIgnoreBatteryOptimization;
    this.tvIgnoreBatteryOptimizationHint = tvIgnoreBatteryOptimizationHint;
    this.tvLocation = tvLocation;
    this.tvLocationHint = tvLocationHint;
    this.tvNotification = tvNotification;
    this.tvNotificationHint = tvNotificationHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast. This is the view a caller
    // attaches to a parent or sets as content.
    return rootView;
  }

  @NonNull
  public static IncludeImportantPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImportantPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the root by hand when asked. This
    // keeps the value handed to bind as the inflated root rather than the parent that
    // LayoutInflater returns when it attaches. parent must be non-null whenever attachToParent is
    // true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.include_important_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout. Lookups run in field order and stop at the first
   * missing id. For example, if cl_gps_service is absent, the first two lookups succeed, the third
   * sets id to cl_gps_service and breaks, and the exception names that id, so only the first
   * missing view is ever reported.
   */
  @NonNull
  public static IncludeImportantPermissionLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the id that was not found.
    int id;
    // The labelled block lets every null check share the one error path after it. The normal path
    // returns from inside the block, so the code after the block runs only when a view is missing.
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

      id = R.id.cl_gps_service;
      ConstraintLayout clGpsService = ViewBindings.findChildViewById(rootView, id);
      if (clGpsService == null) {
        break missingId;
      }

      id = R.id.cl_ignore_battery_optimization;
      ConstraintLayout clIgnoreBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (clIgnoreBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.cl_important_permission;
      ConstraintLayout clImportantPermission = ViewBindings.findChildViewById(rootView, id);
      if (clImportantPermission == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_notification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.iv_camera_permission_state;
      ImageView ivCameraPermissionState = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraPermissionState == null) {
        break missingId;
      }

      id = R.id.iv_display_over_other_apps_state;
      ImageView ivDisplayOverOtherAppsState = ViewBindings.findChildViewById(rootView, id);
      if (ivDisplayOverOtherAppsState == null) {
        break missingId;
      }

      id = R.id.iv_gps_permission_state;
      ImageView ivGpsPermissionState = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsPermissionState == null) {
        break missingId;
      }

      id = R.id.iv_ignore_battery_optimization_state;
      ImageView ivIgnoreBatteryOptimizationState = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnoreBatteryOptimizationState == null) {
        break missingId;
      }

      id = R.id.iv_location_permission_state;
      ImageView ivLocationPermissionState = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPermissionState == null) {
        break missingId;
      }

      id = R.id.iv_notification_permission_state;
      ImageView ivNotificationPermissionState = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationPermissionState == null) {
        break missingId;
      }

      // The line view is looked up as a plain View because the binding, not the view, is what gets
      // stored. A missing line view is reported like any other id, and a found one is handed to
      // IncludeSafetyGaryLineBinding.bind before the next lookup.
      id = R.id.line_camera_permission;
      View lineCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (lineCameraPermission == null) {
        break missingId;
      }
      IncludeSafetyGaryLineBinding binding_lineCameraPermission = IncludeSafetyGaryLineBinding.bind(lineCameraPermission);

      id = R.id.line_display_over_other_apps;
      View lineDisplayOverOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (lineDisplayOverOtherApps == null) {
        break missingId;
      }
      IncludeSafetyGaryLineBinding binding_lineDisplayOverOtherApps = IncludeSafetyGaryLineBinding.bind(lineDisplayOverOtherApps);

      id = R.id.line_gps_service;
      View lineGpsService = ViewBindings.findChildViewById(rootView, id);
      if (lineGpsService == null) {
        break missingId;
      }
      IncludeSafetyGaryLineBinding binding_lineGpsService = IncludeSafetyGaryLineBinding.bind(lineGpsService);

      id = R.id.line_location;
      View lineLocation = ViewBindings.findChildViewById(rootView, id);
      if (lineLocation == null) {
        break missingId;
      }
      IncludeSafetyGaryLineBinding binding_lineLocation = IncludeSafetyGaryLineBinding.bind(lineLocation);

      id = R.id.line_notification;
      View lineNotification = ViewBindings.findChildViewById(rootView, id);
      if (lineNotification == null) {
        break missingId;
      }
      IncludeSafetyGaryLineBinding binding_lineNotification = IncludeSafetyGaryLineBinding.bind(lineNotification);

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

      id = R.id.tv_gps_service;
      TextView tvGpsService = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsService == null) {
        break missingId;
      }

      id = R.id.tv_gps_service_hint;
      TextView tvGpsServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsServiceHint == null) {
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

      // These two ids use a capital L in their resource names, unlike the other ids here, so a
      // rename in the layout must keep the exact case for this lookup to match.
      id = R.id.tv_Location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_Location_hint;
      TextView tvLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_hint;
      TextView tvNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationHint == null) {
        break missingId;
      }

      // No check above tests the root's type. A root that is not a ConstraintLayout fails here
      // with ClassCastException, even though every child was found.
      return new IncludeImportantPermissionLayoutBinding((ConstraintLayout) rootView,
          clCameraPermission, clDisplayOverOtherApps, clGpsService, clIgnoreBatteryOptimization,
          clImportantPermission, clLocation, clNotification, ivCameraPermissionState,
          ivDisplayOverOtherAppsState, ivGpsPermissionState, ivIgnoreBatteryOptimizationState,
          ivLocationPermissionState, ivNotificationPermissionState, binding_lineCameraPermission,
          binding_lineDisplayOverOtherApps, binding_lineGpsService, binding_lineLocation,
          binding_lineNotification, tvCameraPermission, tvCameraPermissionHint,
          tvDisplayOverOtherApps, tvDisplayOverOtherAppsHint, tvGpsService, tvGpsServiceHint,
          tvIgnoreBatteryOptimization, tvIgnoreBatteryOptimizationHint, tvLocation,
          tvLocationHint, tvNotification, tvNotificationHint);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message. A
    // missing view therefore surfaces as a NullPointerException that names the layout id instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
