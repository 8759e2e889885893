/*
 * Holds typed references to the views of the layout_history_current_point_marker_view resource: a
 * nested ConstraintLayout, two AvatarShapeImageViews and two ImageViews. The inflate overloads
 * build the tree and pass it to bind. bind finds each child by ID in declaration order and throws
 * on the first one that is absent. getRoot returns the outer ConstraintLayout.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarShapeImageView;

public final class LayoutHistoryCurrentPointMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clMarker;

  @NonNull
  public final AvatarShapeImageView customShapeImageView;

  @NonNull
  public final AvatarShapeImageView customShapeImageViewBg;

  @NonNull
  public final ImageView ivBubble;

  /**
   * R.id.iv_connect_point is the same ID constant that LayoutHistoryNumberPointMarkerViewBinding
   * looks up, because resource IDs are shared across an app's layouts. Each binding searches only
   * under its own root.
   */
  @NonNull
  public final ImageView ivConnectPoint;

  private LayoutHistoryCurrentPointMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMarker, @NonNull AvatarShapeImageView customShapeImageView,
      @NonNull AvatarShapeImageView customShapeImageViewBg, @NonNull ImageView ivBubble,
      @NonNull ImageView ivConnectPoint) {
    this.rootView = rootView;
    this.clMarker = clMarker;
    this.customShapeImageView = customShapeImageView;
    this.customShapeImageViewBg = customShapeImageViewBg;
    this.ivBubble = ivBubble;
    this.ivConnectPoint = ivConnectPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryCurrentPointMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryCurrentPointMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards with addView, so a null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.layout_history_current_point_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryCurrentPointMarkerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the constructor call and leads to the exception, with id left
    // at the lookup that failed.
    missingId: {
      id = R.id.cl_marker;
      ConstraintLayout clMarker = ViewBindings.findChildViewById(rootView, id);
      if (clMarker == null) {
        break missingId;
      }

      id = R.id.customShapeImageView;
      AvatarShapeImageView customShapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (customShapeImageView == null) {
        break missingId;
      }

      id = R.id.customShapeImageViewBg;
      AvatarShapeImageView customShapeImageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (customShapeImageViewBg == null) {
        break missingId;
      }

      id = R.id.iv_bubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.iv_connect_point;
      ImageView ivConnectPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectPoint == null) {
        break missingId;
      }

      return new LayoutHistoryCurrentPointMarkerViewBinding((ConstraintLayout) rootView, clMarker,
          customShapeImageView, customShapeImageViewBg, ivBubble, ivConnectPoint);
    }
    // If, say, iv_bubble is absent, id holds R.id.iv_bubble and the message ends in
    // ":id/iv_bubble". iv_connect_point is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
