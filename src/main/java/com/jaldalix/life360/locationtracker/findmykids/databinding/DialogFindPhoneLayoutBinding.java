/*
 * Gives typed access to the views of the find-phone dialog, including a Lottie animation view.
 * Both inflate overloads funnel into bind. Bind looks up five required children by id and stops at
 * the first one missing. When all five are present it passes them to the private constructor, so
 * every public field is set once and never null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jaldalix.life360.locationtracker.findmykids.R;

public final class DialogFindPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFindPhone;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as LottieAnimationView, so the view with id lav_find_phone in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final LottieAnimationView lavFindPhone;

  @NonNull
  public final TextView tvHint;

  private DialogFindPhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFindPhone, @NonNull ConstraintLayout clBg, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lavFindPhone, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnFindPhone = btnFindPhone;
    this.clBg = clBg;
    this.ivClose = ivClose;
    this.lavFindPhone = lavFindPhone;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned root is the dialog view itself; adding
    // it to parent is done separately and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_find_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindPhoneLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_find_phone;
      Button btnFindPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnFindPhone == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById returns the result typed as the declared local, so a view of another
      // class under this id would fail at this assignment rather than returning null.
      id = R.id.lav_find_phone;
      LottieAnimationView lavFindPhone = ViewBindings.findChildViewById(rootView, id);
      if (lavFindPhone == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout for this cast to succeed.
      return new DialogFindPhoneLayoutBinding((ConstraintLayout) rootView, btnFindPhone, clBg,
          ivClose, lavFindPhone, tvHint);
    }
    // id still holds the failing lookup's id here. For example, if only tv_hint is missing, the
    // message names tv_hint's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
