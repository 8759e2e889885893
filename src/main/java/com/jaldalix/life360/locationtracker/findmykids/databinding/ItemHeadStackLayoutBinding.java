/*
 * Binds the item_head_stack_layout layout, exposing its ConstraintLayout root, a CardView and an
 * ImageView. Both inflate overloads end in bind. bind finds cv_head_portrait and then
 * iv_head_portrait by id, and throws naming the first one that is absent.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class ItemHeadStackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHeadPortrait;

  @NonNull
  public final ImageView ivHeadPortrait;

  private ItemHeadStackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvHeadPortrait, @NonNull ImageView ivHeadPortrait) {
    this.rootView = rootView;
    this.cvHeadPortrait = cvHeadPortrait;
    this.ivHeadPortrait = ivHeadPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadStackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true.
   * parent must be non-null in that case, while a null parent with false is allowed.
   */
  @NonNull
  public static ItemHeadStackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_head_stack_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadStackLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup. If cv_head_portrait is missing, iv_head_portrait is never searched
    // and the message names cv_head_portrait.
    int id;
    missingId: {
      id = R.id.cv_head_portrait;
      CardView cvHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (cvHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemHeadStackLayoutBinding((ConstraintLayout) rootView, cvHeadPortrait,
          ivHeadPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
