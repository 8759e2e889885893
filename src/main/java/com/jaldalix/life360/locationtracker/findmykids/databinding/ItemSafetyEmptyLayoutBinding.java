/*
 * Binds item_safety_empty_layout, which exposes no child views, only its root ConstraintLayout
 * through getRoot. inflate hands the inflated view to bind, which checks it for null and casts it.
 * Because no children are looked up, a missing id can never fail this binding.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class ItemSafetyEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSafetyEmptyLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is returned itself; addView below attaches it
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_safety_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyEmptyLayoutBinding bind(@NonNull View rootView) {
    // This explicit check replaces the per-id lookups the other bindings use, since nothing else
    // is validated.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemSafetyEmptyLayoutBinding((ConstraintLayout) rootView);
  }
}
