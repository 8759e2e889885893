/*
 * Binds the dialog_online_service layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up five required children by id and passes them, with the root, to
 * the private constructor; getRoot returns that root. Instances come only from inflate or bind, so
 * every binding holds all six views non-null. If the layout lacks any of the ids, bind throws
 * instead of returning a partial binding.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class DialogOnlineServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInviteFriends;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvTitle;

  private DialogOnlineServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInviteFriends, @NonNull ImageView ivBanner, @NonNull TextView tvHint,
      @NonNull TextView tvLater, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInviteFriends = btnInviteFriends;
    this.ivBanner = ivBanner;
    this.tvHint = tvHint;
    this.tvLater = tvLater;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout parameters.
    // Attaching is done on the next lines, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_online_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup. When a lookup returns null, the break leaves the
    // first missing view's id in id for the error message. If all five are found, the block
    // returns and the code after it never runs.
    missingId: {
      id = R.id.btn_invite_friends;
      Button btnInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogOnlineServiceBinding((ConstraintLayout) rootView, btnInviteFriends, ivBanner,
          tvHint, tvLater, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
