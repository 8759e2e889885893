/*
 * Wraps the views of the item_chat_sos_left_layout row in typed fields, with the same seven views
 * and lookup order as the item_chat_sos_layout binding. inflate turns the layout into a tree and
 * passes its root to bind, and bind may also be used on a tree built elsewhere. bind requires
 * every child to exist and throws naming the first absent one, so a returned instance holds no
 * null field. getRoot returns the top ConstraintLayout.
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

public final class ItemChatSosLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTextImageView circleTextImageView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clSosMap;

  /**
   * Only fetched by bind. MapView lifecycle calls are not forwarded anywhere in this class, so
   * whoever displays the map must forward them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemChatSosLeftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTextImageView circleTextImageView, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clSosMap, @NonNull MapView mapView, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleTextImageView = circleTextImageView;
    this.clAddress = clAddress;
    this.clSosMap = clSosMap;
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
  public static ItemChatSosLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSosLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row root, not the parent, is what bind receives.
    // Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_chat_sos_left_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSosLeftLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id at the view that failed, so the error names the first missing child in
    // the order circleTextImageView, cl_address, cl_sos_map, mapView, tv_address, tv_name,
    // tv_title.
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

      id = R.id.cl_sos_map;
      ConstraintLayout clSosMap = ViewBindings.findChildViewById(rootView, id);
      if (clSosMap == null) {
        break missingId;
      }

      id = R.id.mapView;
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

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new ItemChatSosLeftLayoutBinding((ConstraintLayout) rootView, circleTextImageView,
          clAddress, clSosMap, mapView, tvAddress, tvName, tvTitle);
    }
    // Turns the numeric id into its package:id/name resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
