/*
 * Binds the item_friends_layout layout. The inflate overloads create the root view and hand it to
 * bind, which finds three children by id and reuses the root itself as clRoot. A missing child
 * stops construction with an exception naming its id, so every field of a built instance is
 * non-null.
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
import com.jaldalix.life360.locationtracker.findmykids.views.CircleTextImageView;

public final class ItemFriendsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTextImageView circleTextImageView;

  /**
   * The same object as rootView, exposed under its own name and never looked up.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVipIcon;

  private ItemFriendsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTextImageView circleTextImageView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivBg, @NonNull ImageView ivVipIcon) {
    this.rootView = rootView;
    this.circleTextImageView = circleTextImageView;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivVipIcon = ivVipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so the inflater can create matching layout parameters. Attaching happens
   * by addView when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friends_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleTextImageView;
      CircleTextImageView circleTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleTextImageView == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so it has no missing-id check. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      return new ItemFriendsLayoutBinding((ConstraintLayout) rootView, circleTextImageView, clRoot,
          ivBg, ivVipIcon);
    }
    // id still holds the id of whichever lookup failed; for example, iv_bg if circleTextImageView
    // was found but iv_bg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
