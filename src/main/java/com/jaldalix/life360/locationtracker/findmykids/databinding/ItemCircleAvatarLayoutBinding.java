/*
 * Wraps the item_circle_avatar_layout tree in typed fields: two AvatarShapeImageViews and a
 * ConstraintLayout. inflate builds the tree and hands its root to bind, which resolves all three
 * children in order and throws naming the first absent one, so a returned instance has no null
 * field. Here clRoot is found by id among the root's descendants, so it is a different view from
 * the one getRoot returns.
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

public final class ItemCircleAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarShapeImageView circleAvatarViewBg;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AvatarShapeImageView customShapeImageView;

  private ItemCircleAvatarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarShapeImageView circleAvatarViewBg, @NonNull ConstraintLayout clRoot,
      @NonNull AvatarShapeImageView customShapeImageView) {
    this.rootView = rootView;
    this.circleAvatarViewBg = circleAvatarViewBg;
    this.clRoot = clRoot;
    this.customShapeImageView = customShapeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attachToRoot false keeps the returned view as the
    // layout root.
    View root = inflater.inflate(R.layout.item_circle_avatar_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleAvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id at the missing view. If both
    // cl_root and customShapeImageView are absent, the error names cl_root.
    missingId: {
      id = R.id.circleAvatarViewBg;
      AvatarShapeImageView circleAvatarViewBg = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarViewBg == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.customShapeImageView;
      AvatarShapeImageView customShapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (customShapeImageView == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemCircleAvatarLayoutBinding((ConstraintLayout) rootView, circleAvatarViewBg,
          clRoot, customShapeImageView);
    }
    // Resolves the id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
