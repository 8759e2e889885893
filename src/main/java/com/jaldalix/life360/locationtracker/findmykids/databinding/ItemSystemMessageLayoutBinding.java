/*
 * Binds item_system_message_layout, a ConstraintLayout root holding one ColorfulTextView, to typed
 * fields. inflate builds and optionally attaches the tree and passes it to bind. bind locates the
 * colorful text view by id and returns a binding, or throws a NullPointerException carrying that
 * id's resource name when the view is absent.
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
import com.jaldalix.life360.locationtracker.findmykids.views.ColorfulTextView;

public final class ItemSystemMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once constructed, since bind creates the binding only after finding this view.
   */
  @NonNull
  public final ColorfulTextView colorfulTextView;

  private ItemSystemMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorfulTextView colorfulTextView) {
    this.rootView = rootView;
    this.colorfulTextView = colorfulTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the addView call attaches the view, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_system_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.colorfulTextView;
      // The generic lookup is cast by this assignment, so a view with this id of another type
      // raises ClassCastException instead of the missing-view error.
      ColorfulTextView colorfulTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorfulTextView == null) {
        break missingId;
      }

      // Requires the layout's top-level view to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new ItemSystemMessageLayoutBinding((ConstraintLayout) rootView, colorfulTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
