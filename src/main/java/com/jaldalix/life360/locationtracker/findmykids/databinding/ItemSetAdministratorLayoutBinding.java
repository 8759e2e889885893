/*
 * Binds the item_set_administrator_layout layout to typed references: the root ConstraintLayout
 * plus an avatar image, a check box, an image view and two text views. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id and stops at the first
 * one that is absent. It then either returns a binding holding all five views or throws an
 * exception naming that id. Callers read the public final fields and getRoot instead of repeating
 * view lookups.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

public final class ItemSetAdministratorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvName;

  private ItemSetAdministratorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView avatarImageView, @NonNull CheckBox cbSwitch,
      @NonNull ImageView ivVip, @NonNull TextView tvAdmin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.cbSwitch = cbSwitch;
    this.ivVip = ivVip;
    this.tvAdmin = tvAdmin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetAdministratorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetAdministratorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching the view; the addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_set_administrator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetAdministratorLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      // The generic result is cast by this assignment, so a child with this id but another view
      // type fails with ClassCastException rather than the missing-view error.
      AvatarImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSetAdministratorLayoutBinding((ConstraintLayout) rootView, avatarImageView,
          cbSwitch, ivVip, tvAdmin, tvName);
    }
    // getResourceName gives the full package:type/entry name, so a missing check box is reported
    // by its cb_switch entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
