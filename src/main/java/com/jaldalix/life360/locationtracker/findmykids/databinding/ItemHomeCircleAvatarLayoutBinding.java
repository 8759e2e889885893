/*
 * Binds the item_home_circle_avatar_layout layout, whose only required child is an AvatarImageView
 * under the avatarImageView id. The inflate overloads create the root and pass it to bind, which
 * either returns a binding or throws when that child is absent.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

public final class ItemHomeCircleAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView avatarImageView;

  private ItemHomeCircleAvatarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView avatarImageView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCircleAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. Attaching happens afterwards by
   * addView and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemHomeCircleAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_circle_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCircleAvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block can only break for avatarImageView, so that is the
    // only id the error below can name.
    missingId: {
      id = R.id.avatarImageView;
      AvatarImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      return new ItemHomeCircleAvatarLayoutBinding((ConstraintLayout) rootView, avatarImageView);
    }
    // The message is "Missing required view with ID: " followed by the id's "package:id/name"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
