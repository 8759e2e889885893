/*
 * Wraps item_single_message_layout with typed fields for seven children: a circle text image, a
 * message-state image, a VIP image, a number-shape view, and text views for message, name and
 * time. inflate creates the tree, optionally attaches it to a parent, and delegates to bind. bind
 * resolves the children in a fixed order and builds the binding only when all seven are found. The
 * first absent id ends the lookup and becomes a NullPointerException naming that resource, so ids
 * after it are never checked.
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
import com.jaldalix.life360.locationtracker.findmykids.views.CircleTextImageView;
import com.jaldalix.life360.locationtracker.findmykids.views.NumberShapeTextView;

public final class ItemSingleMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTextImageView circleTextImageView;

  @NonNull
  public final ImageView ivMessageState;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final NumberShapeTextView numberShapeView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which passes only views it has found and
   * checked for null.
   */
  private ItemSingleMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTextImageView circleTextImageView, @NonNull ImageView ivMessageState,
      @NonNull ImageView ivVip, @NonNull NumberShapeTextView numberShapeView,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.circleTextImageView = circleTextImageView;
    this.ivMessageState = ivMessageState;
    this.ivVip = ivVip;
    this.numberShapeView = numberShapeView;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; attaching happens through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleMessageLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.circleTextImageView;
      // findChildViewById is generic, so this assignment casts the result to CircleTextImageView;
      // a child with this id but another type throws ClassCastException instead of the
      // missing-view error.
      CircleTextImageView circleTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleTextImageView == null) {
        break missingId;
      }

      id = R.id.iv_message_state;
      ImageView ivMessageState = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageState == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.numberShapeView;
      NumberShapeTextView numberShapeView = ViewBindings.findChildViewById(rootView, id);
      if (numberShapeView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // R.id.tv_name is one shared constant, but the lookup is scoped to rootView, so it finds
      // only the name text inside this item.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all seven children exist.
      return new ItemSingleMessageLayoutBinding((ConstraintLayout) rootView, circleTextImageView,
          ivMessageState, ivVip, numberShapeView, tvMessage, tvName, tvTime);
    }
    // The id left in id is the one that failed; for example, if both tv_message and tv_time are
    // absent, the error names tv_message because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
