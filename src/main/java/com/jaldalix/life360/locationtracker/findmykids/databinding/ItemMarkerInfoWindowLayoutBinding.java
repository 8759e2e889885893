/*
 * Binds the children of item_marker_info_window_layout to typed fields: one ConstraintLayout
 * container, three images and four text views. inflate inflates the layout without attaching it,
 * adds it to the parent if asked, and passes the root to bind. bind resolves the eight children by
 * ID in field order. It returns a binding only when every child was found, and otherwise throws a
 * NullPointerException that names the first absent ID.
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
 * The private constructor leaves bind as the only way to create an instance, and every field is
 * final once it is set.
 */
public final class ItemMarkerInfoWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfoWindows;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivCloseLocationSharing;

  @NonNull
  public final ImageView ivFuntion;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMarkerInfoWindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfoWindows, @NonNull ImageView ivBattery,
      @NonNull ImageView ivCloseLocationSharing, @NonNull ImageView ivFuntion,
      @NonNull TextView tvAddress, @NonNull TextView tvBattery, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clInfoWindows = clInfoWindows;
    this.ivBattery = ivBattery;
    this.ivCloseLocationSharing = ivCloseLocationSharing;
    this.ivFuntion = ivFuntion;
    this.tvAddress = tvAddress;
    this.tvBattery = tvBattery;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerInfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerInfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than the parent; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_marker_info_window_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerInfoWindowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block with id still holding the ID that failed, so the
    // code after the block can name it.
    missingId: {
      id = R.id.cl_info_windows;
      ConstraintLayout clInfoWindows = ViewBindings.findChildViewById(rootView, id);
      if (clInfoWindows == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_close_location_sharing;
      ImageView ivCloseLocationSharing = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLocationSharing == null) {
        break missingId;
      }

      // Looked up under the ID spelled exactly iv_funtion, matching the field name.
      id = R.id.iv_funtion;
      ImageView ivFuntion = ViewBindings.findChildViewById(rootView, id);
      if (ivFuntion == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast of rootView runs only after all eight lookups succeed. A root that is not a
      // ConstraintLayout then fails with ClassCastException rather than the missing-view error.
      return new ItemMarkerInfoWindowLayoutBinding((ConstraintLayout) rootView, clInfoWindows,
          ivBattery, ivCloseLocationSharing, ivFuntion, tvAddress, tvBattery, tvName, tvTime);
    }
    // For example, a layout without iv_battery stops right after cl_info_windows is found. The
    // message then ends in id/iv_battery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
