/*
 * Wraps the item_checked_friends_layout tree in typed fields: a CircleTextImageView, two
 * ImageViews and clRoot. inflate builds the tree and passes its root to bind, which looks up three
 * children and throws naming the first missing one. clRoot is not looked up: it is the root view
 * itself, so clRoot and getRoot() return the same object. Unlike the other bindings here, the
 * constructor is public, so an instance can also be built directly without any lookup.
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

public final class ItemCheckedFriendsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTextImageView circleTextImageView;

  /**
   * The same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * Public, so callers can pass views in directly without the presence checks that bind makes.
   */
  public ItemCheckedFriendsLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCheckedFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckedFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.item_checked_friends_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckedFriendsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleTextImageView;
      CircleTextImageView circleTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleTextImageView == null) {
        break missingId;
      }

      // The root itself fills clRoot instead of a child lookup. This cast, like the one in the
      // constructor call below, throws ClassCastException if the root is not a ConstraintLayout.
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

      return new ItemCheckedFriendsLayoutBinding((ConstraintLayout) rootView, circleTextImageView,
          clRoot, ivBg, ivVipIcon);
    }
    // id still holds the first view that was not found, either circleTextImageView, iv_bg or
    // iv_vip_icon, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
