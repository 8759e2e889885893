/*
 * Binds item_places_suggested_places_layout, giving typed access to a root ConstraintLayout, a
 * nested ConstraintLayout with id cl_root, an image view and a text view. inflate always passes
 * the inflated root to bind. bind resolves cl_root, iv_fence_icon and tv_name in that order and
 * throws on the first missing one, so callers receive either a full binding or an exception naming
 * the absent view.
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

public final class ItemPlacesSuggestedPlacesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id below the root, so it is a separate view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivFenceIcon;

  @NonNull
  public final TextView tvName;

  private ItemPlacesSuggestedPlacesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivFenceIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivFenceIcon = ivFenceIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacesSuggestedPlacesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacesSuggestedPlacesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. Attaching is left to the addView below,
    // so root stays the inflated view. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_places_suggested_places_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacesSuggestedPlacesLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // A break from any of the three checks jumps past the return to the throw, carrying the id
    // that failed.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_fence_icon;
      ImageView ivFenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFenceIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with ClassCastException if the layout's
      // top element is some other type.
      return new ItemPlacesSuggestedPlacesLayoutBinding((ConstraintLayout) rootView, clRoot,
          ivFenceIcon, tvName);
    }
    // For example, if only tv_name is missing, id is R.id.tv_name, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
