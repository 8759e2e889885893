/*
 * Binds the item_circle_members_layout resource: its ConstraintLayout root, an
 * AvatarShapeImageView and a TextView name label. The inflate overloads create the views from the
 * layout, and bind checks that both children exist, returning a complete instance or throwing.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarShapeImageView;

public final class ItemCircleMembersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarShapeImageView customShapeImageView;

  @NonNull
  public final TextView tvName;

  private ItemCircleMembersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarShapeImageView customShapeImageView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.customShapeImageView = customShapeImageView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated item root for bind. parent is used only for
    // layout params until addView attaches the row when attachToParent is true, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_circle_members_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleMembersLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run customShapeImageView, then tv_name, and id is assigned first each time. If both
    // are missing, the exception names customShapeImageView, the first one tried.
    missingId: {
      id = R.id.customShapeImageView;
      AvatarShapeImageView customShapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (customShapeImageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCircleMembersLayoutBinding((ConstraintLayout) rootView, customShapeImageView,
          tvName);
    }
    // getResourceName maps the failing int id back to its full resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
