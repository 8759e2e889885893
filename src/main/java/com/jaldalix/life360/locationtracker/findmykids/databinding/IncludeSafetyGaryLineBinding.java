/*
 * Gives typed access to the root of the include_safety_gary_line layout, which exposes no child
 * views; the inflate overloads build the tree and bind only checks and casts the root.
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

public final class IncludeSafetyGaryLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeSafetyGaryLineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSafetyGaryLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSafetyGaryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root itself when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_safety_gary_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSafetyGaryLineBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is rejected here rather
    // than yielding a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeSafetyGaryLineBinding((ConstraintLayout) rootView);
  }
}
