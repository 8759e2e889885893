/*
 * Holds typed references to the three child views of the layout_history_number_point_marker_view
 * resource: two ImageViews and a TextView. The inflate overloads build the tree and pass it to
 * bind. bind looks the three views up by ID and throws on the first one missing. getRoot returns
 * the top ConstraintLayout.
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

public final class LayoutHistoryNumberPointMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound through the same R.id.iv_connect_point constant as
   * LayoutHistoryCurrentPointMarkerViewBinding; the lookup covers only this binding's own root.
   */
  @NonNull
  public final ImageView ivConnectPoint;

  @NonNull
  public final ImageView ivNumberPointMarkerBg;

  @NonNull
  public final TextView tvNumber;

  private LayoutHistoryNumberPointMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConnectPoint, @NonNull ImageView ivNumberPointMarkerBg,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivConnectPoint = ivConnectPoint;
    this.ivNumberPointMarkerBg = ivNumberPointMarkerBg;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryNumberPointMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryNumberPointMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters. Attaching is done with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_history_number_point_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryNumberPointMarkerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order iv_connect_point, iv_number_point_marker_bg, tv_number, and id tracks
    // which one is being tried.
    missingId: {
      id = R.id.iv_connect_point;
      ImageView ivConnectPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectPoint == null) {
        break missingId;
      }

      id = R.id.iv_number_point_marker_bg;
      ImageView ivNumberPointMarkerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberPointMarkerBg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other view type throws a
      // ClassCastException.
      return new LayoutHistoryNumberPointMarkerViewBinding((ConstraintLayout) rootView,
          ivConnectPoint, ivNumberPointMarkerBg, tvNumber);
    }
    // If tv_number is absent while both images exist, the message ends in ":id/tv_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
