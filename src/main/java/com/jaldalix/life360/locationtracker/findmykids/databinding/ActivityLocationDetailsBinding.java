/*
 * Ties the views of the location-details layout to typed fields. A binding comes either from bind,
 * called directly or via the inflate overloads, or from a public constructor that a screen fills
 * with views it found itself. bind checks seven required children in order and throws, naming the
 * first absent id. The two extra fields, clHomeTitle and mapView, are set only by the public
 * constructor; a binding made by bind leaves them null.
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

public final class ActivityLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLatlng;

  private ActivityLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivMyLocation, @NonNull ImageView ivNavigation,
      @NonNull TextView tvAddress, @NonNull TextView tvLatlng) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivMyLocation = ivMyLocation;
    this.ivNavigation = ivNavigation;
    this.tvAddress = tvAddress;
    this.tvLatlng = tvLatlng;
  }

  /**
   * Mutable, not final: both are null after bind and are set by the public constructor; mapView is
   * not among the views bind looks up.
   */
  public ConstraintLayout clHomeTitle;
  public com.google.android.gms.maps.MapView mapView;

  /** The program's screen builds its binding itself, from views it looked up by id. */
  public ActivityLocationDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clHomeTitle, @NonNull ImageView ivBack, @NonNull ImageView ivMyLocation,
      @NonNull ImageView ivNavigation, @NonNull com.google.android.gms.maps.MapView mapView,
      @NonNull TextView tvAddress, @NonNull TextView tvLatlng) {
    // The view passed as clHomeTitle also becomes clTitle, so both fields refer to the same
    // layout. Unlike bind, nothing here checks that the views share one root or are non-null.
    this(rootView, clBottom, clHomeTitle, ivBack, ivMyLocation, ivNavigation, tvAddress, tvLatlng);
    this.clHomeTitle = clHomeTitle;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationDetailsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, starting with cl_bottom, and the first null ends the block,
      // so only the earliest missing id is reported.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_latlng;
      TextView tvLatlng = ViewBindings.findChildViewById(rootView, id);
      if (tvLatlng == null) {
        break missingId;
      }

      // Uses the private constructor, which leaves clHomeTitle and mapView null. The cast requires
      // the root to be a ConstraintLayout.
      return new ActivityLocationDetailsBinding((ConstraintLayout) rootView, clBottom, clTitle,
          ivBack, ivMyLocation, ivNavigation, tvAddress, tvLatlng);
    }
    // Resolves the id recorded before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
