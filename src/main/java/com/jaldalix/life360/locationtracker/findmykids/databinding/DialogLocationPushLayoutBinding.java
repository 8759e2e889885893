/*
 * Gives typed access to the views of dialog_location_push_layout: two Buttons, two nested
 * ConstraintLayouts, a Lottie animation view and four TextViews under a ConstraintLayout root.
 * inflate builds the tree and delegates to bind, which fetches each child by id in a fixed order
 * and fails fast on the first one absent. Only when all nine are found does the private
 * constructor store them in final fields. Code that shows the dialog then reads those fields to
 * set text, react to the two buttons and control the animation.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jaldalix.life360.locationtracker.findmykids.R;

/**
 * Instances are immutable holders; they keep no state beyond the view references set in the
 * constructor.
 */
public final class DialogLocationPushLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clLocationPush;

  /**
   * A LottieAnimationView from the Lottie library, so the animation is driven through this
   * reference.
   */
  @NonNull
  public final LottieAnimationView lavLocationPush;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocationHint;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  private DialogLocationPushLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clLocationPush, @NonNull LottieAnimationView lavLocationPush,
      @NonNull TextView tvAddress, @NonNull TextView tvLocationHint, @NonNull TextView tvQuestion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.clAddress = clAddress;
    this.clLocationPush = clLocationPush;
    this.lavLocationPush = lavLocationPush;
    this.tvAddress = tvAddress;
    this.tvLocationHint = tvLocationHint;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the usual choice when the root becomes a
    // dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the method can decide separately whether to add it to
    // parent.
    View root = inflater.inflate(R.layout.dialog_location_push_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPushLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share this block; a null result from any of them skips the rest and jumps to
    // the exception below.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_location_push;
      ConstraintLayout clLocationPush = ViewBindings.findChildViewById(rootView, id);
      if (clLocationPush == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to the declared type; a view with this
      // id but a different class throws ClassCastException instead of taking the missing-id path.
      id = R.id.lav_location_push;
      LottieAnimationView lavLocationPush = ViewBindings.findChildViewById(rootView, id);
      if (lavLocationPush == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_hint;
      TextView tvLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new DialogLocationPushLayoutBinding((ConstraintLayout) rootView, btnNo, btnYes,
          clAddress, clLocationPush, lavLocationPush, tvAddress, tvLocationHint, tvQuestion,
          tvTitle);
    }
    // Example: with btn_no and btn_yes present but cl_address absent, id holds R.id.cl_address and
    // the message names it; views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
