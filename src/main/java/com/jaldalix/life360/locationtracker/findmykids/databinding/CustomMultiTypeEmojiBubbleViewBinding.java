/*
 * Gives typed access to the emoji container and its image inside the
 * custom_multi_type_emoji_bubble_view layout. inflate builds the tree from the resource and passes
 * its root to bind, which looks up cl_emoji and then iv_emoji and either returns the binding or
 * throws a NullPointerException naming the first id it did not find.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class CustomMultiTypeEmojiBubbleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container separate from the root, found by id, unlike a binding whose root doubles as
   * a named field.
   */
  @NonNull
  public final ConstraintLayout clEmoji;

  @NonNull
  public final ImageView ivEmoji;

  private CustomMultiTypeEmojiBubbleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmoji, @NonNull ImageView ivEmoji) {
    this.rootView = rootView;
    this.clEmoji = clEmoji;
    this.ivEmoji = ivEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMultiTypeEmojiBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMultiTypeEmojiBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; when attachToParent is true
    // the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.custom_multi_type_emoji_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMultiTypeEmojiBubbleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in order, so with both views missing the error names cl_emoji, and iv_emoji is
    // never searched for.
    missingId: {
      id = R.id.cl_emoji;
      ConstraintLayout clEmoji = ViewBindings.findChildViewById(rootView, id);
      if (clEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast then requires the given root to be a
      // ConstraintLayout or throws a ClassCastException.
      return new CustomMultiTypeEmojiBubbleViewBinding((ConstraintLayout) rootView, clEmoji,
          ivEmoji);
    }
    // The id left by the break is turned into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
