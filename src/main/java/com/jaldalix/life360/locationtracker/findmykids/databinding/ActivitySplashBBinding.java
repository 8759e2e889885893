/*
 * Gives typed access to the seven required views of the activity_splash_b layout. The inflate
 * overloads create the layout and pass its root to bind. bind looks up each child by id, in the
 * declared order, and either builds an instance or throws, naming the first id not found. getRoot
 * returns the same ConstraintLayout that bind was given.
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

public final class ActivitySplashBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View groupLine;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivGroupAvatar;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSingleAvatar;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Private, so every instance passes through bind's lookups and none of the fields is ever null.
   */
  private ActivitySplashBBinding(@NonNull ConstraintLayout rootView, @NonNull View groupLine,
      @NonNull ImageView ivBanner, @NonNull ImageView ivGroupAvatar, @NonNull ImageView ivLoading,
      @NonNull ImageView ivLogo, @NonNull ImageView ivSingleAvatar, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.groupLine = groupLine;
    this.ivBanner = ivBanner;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivLoading = ivLoading;
    this.ivLogo = ivLogo;
    this.ivSingleAvatar = ivSingleAvatar;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater only uses parent for layout params; addView
    // below performs the attach. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_splash_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception below can name it after a break.
    int id;
    // The first missing view breaks to the throw; later lookups are skipped, so only one id is
    // ever reported.
    missingId: {
      id = R.id.group_line;
      // findChildViewById returns null when no descendant has this id. A match of the wrong class
      // fails with ClassCastException on assignment.
      View groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      ImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_single_avatar;
      ImageView ivSingleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleAvatar == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivitySplashBBinding((ConstraintLayout) rootView, groupLine, ivBanner,
          ivGroupAvatar, ivLoading, ivLogo, ivSingleAvatar, tvDescribe);
    }
    // If, say, iv_group_avatar is missing, group_line and iv_banner resolve, the third check
    // breaks, and the message names the iv_group_avatar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
