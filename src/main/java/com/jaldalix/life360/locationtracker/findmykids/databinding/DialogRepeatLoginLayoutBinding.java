/*
 * Binds the dialog_repeat_login_layout layout, one button and two text views under a
 * ConstraintLayout root, to typed fields. inflate inflates the layout and passes the root to bind.
 * bind resolves the three ids in order and either builds the binding through the private
 * constructor or throws, naming the first id it could not find.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class DialogRepeatLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendAMessage;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private DialogRepeatLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendAMessage, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSendAMessage = btnSendAMessage;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attaching; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does it below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_repeat_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatLoginLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is btn_send_a_message, tv_hint, tv_title. For example, if only tv_title is missing,
    // the first two lookups succeed and id holds R.id.tv_title at the break.
    missingId: {
      id = R.id.btn_send_a_message;
      Button btnSendAMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAMessage == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found and requires a ConstraintLayout
      // root element.
      return new DialogRepeatLoginLayoutBinding((ConstraintLayout) rootView, btnSendAMessage,
          tvHint, tvTitle);
    }
    // The int id is turned into its resource name so the message identifies the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
