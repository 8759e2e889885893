/*
 * Binds the item_over_speed_alerts_layout row: a root ConstraintLayout holding two
 * AvatarShapeImageView instances, a nested ConstraintLayout, two image views and two text views.
 * The inflate overloads hand the inflated root to bind, which resolves the seven children by id in
 * a fixed order before building the binding. A missing child ends the lookup at once with an
 * exception naming it, so a half-filled binding is never returned.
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

public final class ItemOverSpeedAlertsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarShapeImageView avatarImageViewBg;

  /**
   * Found by id below the root, unlike rootView, which is the inflated view itself and is reached
   * only through getRoot.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AvatarShapeImageView customShapeImageView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpeed;

  private ItemOverSpeedAlertsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarShapeImageView avatarImageViewBg, @NonNull ConstraintLayout clContent,
      @NonNull AvatarShapeImageView customShapeImageView, @NonNull ImageView ivNext,
      @NonNull ImageView ivVip, @NonNull TextView tvName, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.avatarImageViewBg = avatarImageViewBg;
    this.clContent = clContent;
    this.customShapeImageView = customShapeImageView;
    this.ivNext = ivNext;
    this.ivVip = ivVip;
    this.tvName = tvName;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverSpeedAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the layout's own params are not resolved against a container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverSpeedAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed here, so that root is always the
    // inflated row and not the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_over_speed_alerts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverSpeedAlertsLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in the declared order: avatarImageViewBg, cl_content, customShapeImageView,
    // iv_next, iv_vip, tv_name, tv_speed. If both iv_vip and tv_speed are missing, only iv_vip is
    // reported.
    missingId: {
      id = R.id.avatarImageViewBg;
      AvatarShapeImageView avatarImageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageViewBg == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.customShapeImageView;
      AvatarShapeImageView customShapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (customShapeImageView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemOverSpeedAlertsLayoutBinding((ConstraintLayout) rootView, avatarImageViewBg,
          clContent, customShapeImageView, ivNext, ivVip, tvName, tvSpeed);
    }
    // Reached only by a break, so id is the first id whose lookup returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
