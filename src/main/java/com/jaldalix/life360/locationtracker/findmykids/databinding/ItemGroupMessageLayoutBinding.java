/*
 * Holds typed references to the eight child views of the item_group_message_layout layout plus its
 * ConstraintLayout root. Inflation through either inflate overload always ends in bind, which
 * looks each child up by id in declaration order. The constructor runs only after all eight are
 * found. At the first missing child, bind stops and throws a NullPointerException carrying that
 * child's resource name, so later children are not checked and a caller never gets a partly filled
 * binding.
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
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarShapeImageView;
import com.jaldalix.life360.locationtracker.findmykids.views.CircleAvatarView;
import com.jaldalix.life360.locationtracker.findmykids.views.NumberShapeTextView;

public final class ItemGroupMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * circleAvatarView, circleAvatarViewBg and numberShapeView are typed as the app's own view
   * classes. A layout element of another class under one of these ids fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final CircleAvatarView circleAvatarView;

  @NonNull
  public final AvatarShapeImageView circleAvatarViewBg;

  @NonNull
  public final ImageView ivMessageState;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final NumberShapeTextView numberShapeView;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes views that have already been checked against null.
   */
  private ItemGroupMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView circleAvatarView, @NonNull AvatarShapeImageView circleAvatarViewBg,
      @NonNull ImageView ivMessageState, @NonNull ImageView ivVip,
      @NonNull NumberShapeTextView numberShapeView, @NonNull TextView tvCircleName,
      @NonNull TextView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.circleAvatarView = circleAvatarView;
    this.circleAvatarViewBg = circleAvatarViewBg;
    this.ivMessageState = ivMessageState;
    this.ivVip = ivVip;
    this.numberShapeView = numberShapeView;
    this.tvCircleName = tvCircleName;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the root unattached and without
   * parent-based layout parameters.
   */
  @NonNull
  public static ItemGroupMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false. When attachToParent is true, the root is added with
   * parent.addView after inflation, which requires parent to be non-null.
   */
  @NonNull
  public static ItemGroupMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search so that, after any break, it names the view that was
    // not found. For example, a layout that has the five earlier ids but lacks tv_message reports
    // tv_message, even if tv_time is also absent.
    missingId: {
      id = R.id.circleAvatarView;
      CircleAvatarView circleAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarView == null) {
        break missingId;
      }

      id = R.id.circleAvatarViewBg;
      AvatarShapeImageView circleAvatarViewBg = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarViewBg == null) {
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

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemGroupMessageLayoutBinding((ConstraintLayout) rootView, circleAvatarView,
          circleAvatarViewBg, ivMessageState, ivVip, numberShapeView, tvCircleName, tvMessage,
          tvTime);
    }
    // getResourceName gives the id's "package:id/name" string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
