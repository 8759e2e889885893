/*
 * Binds the children of item_marker_sos_info_window_layout to typed fields: one ConstraintLayout,
 * two images and four text views. inflate inflates without attaching, optionally adds the root to
 * the parent, and passes it to bind. bind resolves seven children by ID and either builds the
 * binding or throws a NullPointerException naming the first ID it could not find. It uses the same
 * child IDs as the marker info-window binding but never looks up iv_close_location_sharing, so a
 * layout without that view still binds here.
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
 * Created only through bind, because the constructor is private; every field is final.
 */
public final class ItemMarkerSosInfoWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfoWindows;

  @NonNull
  public final ImageView ivBattery;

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

  private ItemMarkerSosInfoWindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfoWindows, @NonNull ImageView ivBattery,
      @NonNull ImageView ivFuntion, @NonNull TextView tvAddress, @NonNull TextView tvBattery,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clInfoWindows = clInfoWindows;
    this.ivBattery = ivBattery;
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
  public static ItemMarkerSosInfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerSosInfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_marker_sos_info_window_layout, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerSosInfoWindowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The block is left early on the first null lookup, and id keeps the ID that failed for the
    // message below.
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

      // Reached only when all seven lookups found their views; the cast assumes the root is a
      // ConstraintLayout.
      return new ItemMarkerSosInfoWindowLayoutBinding((ConstraintLayout) rootView,
          clInfoWindows, ivBattery, ivFuntion, tvAddress, tvBattery, tvName, tvTime);
    }
    // For example, a root lacking tv_name but holding the earlier five children produces a message
    // ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
