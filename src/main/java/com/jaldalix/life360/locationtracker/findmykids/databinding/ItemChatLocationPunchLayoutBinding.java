/*
 * Binds item_chat_location_punch_layout, exposing its ConstraintLayout root and seven children: a
 * CircleTextImageView, two nested ConstraintLayouts, a Google Maps MapView and three TextViews.
 * Both inflate overloads produce a detached root unless attaching is requested, then delegate to
 * bind. bind resolves the children in a fixed order and returns a binding only when every one is
 * present. The first missing id aborts with a NullPointerException naming it.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.CircleTextImageView;
import com.google.android.gms.maps.MapView;

public final class ItemChatLocationPunchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTextImageView circleTextImageView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Only a reference is kept; MapView expects its host to forward lifecycle calls such as onCreate
   * and onResume to it, and this class makes none.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemChatLocationPunchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTextImageView circleTextImageView, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clContent, @NonNull MapView mapView, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleTextImageView = circleTextImageView;
    this.clAddress = clAddress;
    this.clContent = clContent;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLocationPunchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLocationPunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToRoot false the inflater returns the new
    // root itself, and attaching is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_location_punch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLocationPunchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves it on the missing view; a layout
    // lacking both mapView and tv_title reports mapView, the earlier of the two.
    missingId: {
      id = R.id.circleTextImageView;
      CircleTextImageView circleTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleTextImageView == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The found view must be a MapView, or the assignment throws ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout.
      return new ItemChatLocationPunchLayoutBinding((ConstraintLayout) rootView, circleTextImageView,
          clAddress, clContent, mapView, tvAddress, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
