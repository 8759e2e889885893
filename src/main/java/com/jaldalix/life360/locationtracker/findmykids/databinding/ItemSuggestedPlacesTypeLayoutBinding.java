/*
 * Binds item_suggested_places_type_layout to typed fields for an inner ConstraintLayout, an add
 * icon, a fence-type icon and a text view. inflate creates the tree, adds it to parent only on
 * request, and calls bind. bind resolves the four children in order, building the binding only if
 * every one is present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemSuggestedPlacesTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among rootView's descendants, so it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFenceType;

  @NonNull
  public final TextView tvSuggestedPlaces;

  /**
   * Private, so instances come only from bind with views already checked for null.
   */
  private ItemSuggestedPlacesTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAdd, @NonNull ImageView ivFenceType,
      @NonNull TextView tvSuggestedPlaces) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAdd = ivAdd;
    this.ivFenceType = ivFenceType;
    this.tvSuggestedPlaces = tvSuggestedPlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestedPlacesTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedPlacesTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent; addView
    // then attaches it, and a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_suggested_places_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedPlacesTypeLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cl_root;
      // The assignment casts the generic lookup result, so a child with id cl_root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_fence_type;
      ImageView ivFenceType = ViewBindings.findChildViewById(rootView, id);
      if (ivFenceType == null) {
        break missingId;
      }

      id = R.id.tv_suggested_places;
      TextView tvSuggestedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedPlaces == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the top-level view is not a
      // ConstraintLayout, even when all four children exist.
      return new ItemSuggestedPlacesTypeLayoutBinding((ConstraintLayout) rootView, clRoot, ivAdd,
          ivFenceType, tvSuggestedPlaces);
    }
    // If, for example, iv_add is the first missing view, the message carries its full resource
    // name, and iv_fence_type and tv_suggested_places are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
