/*
 * Binds item_place_layout, exposing a avatar view, two image views, two text views and a nested
 * ConstraintLayout with id root_view. Two similar names are in play here. The private field root
 * is the inflated top view returned by getRoot. The public field rootView is the child found by
 * id. As in the sibling bindings, inflate feeds bind, and bind throws, naming the first child id
 * it cannot find.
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
import com.jaldalix.life360.locationtracker.findmykids.views.DiscussionAvatarView;

public final class ItemPlaceLayoutBinding implements ViewBinding {
  /**
   * This is the top-level inflated view; it is deliberately distinct from the public rootView
   * field below.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final DiscussionAvatarView discussionAvatarView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFenceIcon;

  /**
   * This is the descendant with id root_view, not the object getRoot returns, so code changing the
   * whole row should use getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private ItemPlaceLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull DiscussionAvatarView discussionAvatarView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivFenceIcon, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.root = root;
    this.discussionAvatarView = discussionAvatarView;
    this.ivDelete = ivDelete;
    this.ivFenceIcon = ivFenceIcon;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns root, the bind argument cast to ConstraintLayout, not the rootView field.
    return root;
  }

  @NonNull
  public static ItemPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated row; attaching, if asked, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_place_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Six ids are checked in order, from discussionAvatarView to tv_name. The first null result
    // breaks out to the throw with id left pointing at it.
    missingId: {
      id = R.id.discussionAvatarView;
      DiscussionAvatarView discussionAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (discussionAvatarView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_fence_icon;
      ImageView ivFenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFenceIcon == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this child apart from the method parameter rootView, which
      // is the inflated top view.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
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

      // The parameter becomes the private root, and rootView_ becomes the public rootView field.
      return new ItemPlaceLayoutBinding((ConstraintLayout) rootView, discussionAvatarView, ivDelete,
          ivFenceIcon, rootView_, tvAddress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
