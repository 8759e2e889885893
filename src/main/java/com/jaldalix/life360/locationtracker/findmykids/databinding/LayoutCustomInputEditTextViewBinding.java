/*
 * Holds typed references to six EditText fields in the layout_custom_input_edit_text_view
 * resource, numbered 1 to 6 by field and ID. The inflate overloads create the tree and pass it to
 * bind. bind looks each field up in number order and throws on the first one missing; otherwise it
 * builds the binding. getRoot returns the top ConstraintLayout, and unlike
 * LayoutCustomCodeTextViewBinding there is no nested container to look up.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class LayoutCustomInputEditTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each EditText is non-null once the constructor has run; field N is bound from
   * R.id.et_child_input_dialog_N.
   */
  @NonNull
  public final EditText etChildInputDialog1;

  @NonNull
  public final EditText etChildInputDialog2;

  @NonNull
  public final EditText etChildInputDialog3;

  @NonNull
  public final EditText etChildInputDialog4;

  @NonNull
  public final EditText etChildInputDialog5;

  @NonNull
  public final EditText etChildInputDialog6;

  private LayoutCustomInputEditTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etChildInputDialog1, @NonNull EditText etChildInputDialog2,
      @NonNull EditText etChildInputDialog3, @NonNull EditText etChildInputDialog4,
      @NonNull EditText etChildInputDialog5, @NonNull EditText etChildInputDialog6) {
    this.rootView = rootView;
    this.etChildInputDialog1 = etChildInputDialog1;
    this.etChildInputDialog2 = etChildInputDialog2;
    this.etChildInputDialog3 = etChildInputDialog3;
    this.etChildInputDialog4 = etChildInputDialog4;
    this.etChildInputDialog5 = etChildInputDialog5;
    this.etChildInputDialog6 = etChildInputDialog6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomInputEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller adds getRoot() where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomInputEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters to the inflater. The view is added
    // to it with addView only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_input_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomInputEditTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, after a break, it still names the view that was
    // not found.
    missingId: {
      id = R.id.et_child_input_dialog_1;
      EditText etChildInputDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (etChildInputDialog1 == null) {
        break missingId;
      }

      id = R.id.et_child_input_dialog_2;
      EditText etChildInputDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (etChildInputDialog2 == null) {
        break missingId;
      }

      id = R.id.et_child_input_dialog_3;
      EditText etChildInputDialog3 = ViewBindings.findChildViewById(rootView, id);
      if (etChildInputDialog3 == null) {
        break missingId;
      }

      id = R.id.et_child_input_dialog_4;
      EditText etChildInputDialog4 = ViewBindings.findChildViewById(rootView, id);
      if (etChildInputDialog4 == null) {
        break missingId;
      }

      id = R.id.et_child_input_dialog_5;
      EditText etChildInputDialog5 = ViewBindings.findChildViewById(rootView, id);
      if (etChildInputDialog5 == null) {
        break missingId;
      }

      id = R.id.et_child_input_dialog_6;
      EditText etChildInputDialog6 = ViewBindings.findChildViewById(rootView, id);
      if (etChildInputDialog6 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast to ConstraintLayout throws if the
      // given root is some other view type.
      return new LayoutCustomInputEditTextViewBinding((ConstraintLayout) rootView,
          etChildInputDialog1, etChildInputDialog2, etChildInputDialog3, etChildInputDialog4,
          etChildInputDialog5, etChildInputDialog6);
    }
    // For example, if only et_child_input_dialog_6 is absent, the first five lookups succeed and
    // the message ends in ":id/et_child_input_dialog_6".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
