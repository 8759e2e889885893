/*
 * Binds the item_empty_friends_layout resource: a ConstraintLayout root holding a
 * CircleTextImageView, two nested ConstraintLayouts and three ImageViews. inflate builds the view
 * tree and passes its root to bind. bind looks up all six children by id in a fixed order,
 * producing an instance only when each is present and throwing on the first one missing.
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

public final class ItemEmptyFriendsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTextImageView circleTextImageView;

  /**
   * clChild and clChildHead are nested ConstraintLayouts found by id under the root, so they are
   * separate objects from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final ConstraintLayout clChildHead;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVipIcon;

  private ItemEmptyFriendsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTextImageView circleTextImageView, @NonNull ConstraintLayout clChild,
      @NonNull ConstraintLayout clChildHead, @NonNull ImageView ivAvatarBg,
      @NonNull ImageView ivBg, @NonNull ImageView ivVipIcon) {
    this.rootView = rootView;
    this.circleTextImageView = circleTextImageView;
    this.clChild = clChild;
    this.clChildHead = clChildHead;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBg = ivBg;
    this.ivVipIcon = ivVipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the item root, which bind needs, while parent
    // still supplies layout params. true then adds that root with addView and fails with
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_empty_friends_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyFriendsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error text. Lookups go circleTextImageView, cl_child, cl_child_head,
    // iv_avatar_bg, iv_bg, iv_vip_icon, and id keeps only the first that fails, so if iv_bg and
    // cl_child are both missing the message names cl_child.
    missingId: {
      id = R.id.circleTextImageView;
      CircleTextImageView circleTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleTextImageView == null) {
        break missingId;
      }

      id = R.id.cl_child;
      ConstraintLayout clChild = ViewBindings.findChildViewById(rootView, id);
      if (clChild == null) {
        break missingId;
      }

      id = R.id.cl_child_head;
      ConstraintLayout clChildHead = ViewBindings.findChildViewById(rootView, id);
      if (clChildHead == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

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

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemEmptyFriendsLayoutBinding((ConstraintLayout) rootView, circleTextImageView,
          clChild, clChildHead, ivAvatarBg, ivBg, ivVipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
