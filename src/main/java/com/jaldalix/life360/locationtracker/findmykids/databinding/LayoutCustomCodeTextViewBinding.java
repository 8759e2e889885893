/*
 * Holds typed references to the views of the layout_custom_code_text_view resource: a nested
 * ConstraintLayout and six TextViews numbered 1 to 6 by field and ID. The inflate overloads build
 * the tree and pass it to bind. bind looks up the nested container first and then the six text
 * views in number order, throwing on the first one that is absent. getRoot returns the outer
 * ConstraintLayout, which is a different view from clParentGenerateInvitationCode.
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

public final class LayoutCustomCodeTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root, found by its own ID; it is not the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clParentGenerateInvitationCode;

  /**
   * The six text view fields follow their ID suffixes, so tvInvitationCode1 is bound from
   * R.id.tv_invitation_code_1 and so on up to tvInvitationCode6.
   */
  @NonNull
  public final TextView tvInvitationCode1;

  @NonNull
  public final TextView tvInvitationCode2;

  @NonNull
  public final TextView tvInvitationCode3;

  @NonNull
  public final TextView tvInvitationCode4;

  @NonNull
  public final TextView tvInvitationCode5;

  @NonNull
  public final TextView tvInvitationCode6;

  private LayoutCustomCodeTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentGenerateInvitationCode,
      @NonNull TextView tvInvitationCode1, @NonNull TextView tvInvitationCode2,
      @NonNull TextView tvInvitationCode3, @NonNull TextView tvInvitationCode4,
      @NonNull TextView tvInvitationCode5, @NonNull TextView tvInvitationCode6) {
    this.rootView = rootView;
    this.clParentGenerateInvitationCode = clParentGenerateInvitationCode;
    this.tvInvitationCode1 = tvInvitationCode1;
    this.tvInvitationCode2 = tvInvitationCode2;
    this.tvInvitationCode3 = tvInvitationCode3;
    this.tvInvitationCode4 = tvInvitationCode4;
    this.tvInvitationCode5 = tvInvitationCode5;
    this.tvInvitationCode6 = tvInvitationCode6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCodeTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCodeTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added manually below, and
    // bind gets the same root either way. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_custom_code_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCodeTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, so a layout missing both the container and a text view
    // reports the container.
    missingId: {
      id = R.id.cl_parent_generate_invitation_code;
      ConstraintLayout clParentGenerateInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (clParentGenerateInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_1;
      TextView tvInvitationCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode1 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_2;
      TextView tvInvitationCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode2 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_3;
      TextView tvInvitationCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode3 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_4;
      TextView tvInvitationCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode4 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_5;
      TextView tvInvitationCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode5 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_6;
      TextView tvInvitationCode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode6 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind only accepts trees whose root is that type;
      // any other root throws a ClassCastException.
      return new LayoutCustomCodeTextViewBinding((ConstraintLayout) rootView,
          clParentGenerateInvitationCode, tvInvitationCode1, tvInvitationCode2, tvInvitationCode3,
          tvInvitationCode4, tvInvitationCode5, tvInvitationCode6);
    }
    // Builds the error text from the ID of the lookup that failed. For instance, a missing
    // tv_invitation_code_4 gives a message ending in ":id/tv_invitation_code_4". Codes 1 to 3 were
    // found first, and 5 and 6 were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
