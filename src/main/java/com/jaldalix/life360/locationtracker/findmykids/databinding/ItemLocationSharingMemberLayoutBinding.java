/*
 * Binds the item_location_sharing_member_layout layout, exposing its ConstraintLayout root and one
 * AvatarShapeImageView found under the customShapeImageView id. Both inflate overloads end in
 * bind. bind succeeds only when that child exists and the root is a ConstraintLayout.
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
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarShapeImageView;

public final class ItemLocationSharingMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarShapeImageView customShapeImageView;

  private ItemLocationSharingMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarShapeImageView customShapeImageView) {
    this.rootView = rootView;
    this.customShapeImageView = customShapeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemLocationSharingMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here. The root is attached with addView only when attachToParent
   * is true, so that combination needs a non-null parent.
   */
  @NonNull
  public static ItemLocationSharingMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_sharing_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSharingMemberLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored first so the exception after the block can report it; this single check
      // is the only way bind can break out.
      id = R.id.customShapeImageView;
      AvatarShapeImageView customShapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (customShapeImageView == null) {
        break missingId;
      }

      return new ItemLocationSharingMemberLayoutBinding((ConstraintLayout) rootView,
          customShapeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
