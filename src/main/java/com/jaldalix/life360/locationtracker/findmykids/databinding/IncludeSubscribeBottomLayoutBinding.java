/*
 * Wraps the include_subscribe_bottom_layout resource, holding its root ConstraintLayout plus a
 * button, an inner ConstraintLayout and three text views as non-null fields. inflate builds the
 * tree, optionally adds it to a parent, and hands the root to bind. bind looks up the five
 * children in a fixed order and throws on the first that is absent, so a binding is returned only
 * when all five exist.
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

public final class IncludeSubscribeBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribeNowPlaceholder;

  @NonNull
  public final ConstraintLayout clSubscribePlaceholder;

  @NonNull
  public final TextView tvHintPlaceholder;

  @NonNull
  public final TextView tvRestorePlaceholder;

  @NonNull
  public final TextView tvTermsAndConditionsPlaceholder;

  private IncludeSubscribeBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubscribeNowPlaceholder,
      @NonNull ConstraintLayout clSubscribePlaceholder, @NonNull TextView tvHintPlaceholder,
      @NonNull TextView tvRestorePlaceholder,
      @NonNull TextView tvTermsAndConditionsPlaceholder) {
    this.rootView = rootView;
    this.btnSubscribeNowPlaceholder = btnSubscribeNowPlaceholder;
    this.clSubscribePlaceholder = clSubscribePlaceholder;
    this.tvHintPlaceholder = tvHintPlaceholder;
    this.tvRestorePlaceholder = tvRestorePlaceholder;
    this.tvTermsAndConditionsPlaceholder = tvTermsAndConditionsPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubscribeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSubscribeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent is still used to create layout params
    // for the root. Attaching separately below keeps the returned root equal to this layout's
    // root, never the parent.
    View root = inflater.inflate(R.layout.include_subscribe_bottom_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSubscribeBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so after a break id names the failed view; with
    // tv_hint_placeholder and tv_restore_placeholder both absent, tv_hint_placeholder is the one
    // reported.
    missingId: {
      id = R.id.btn_subscribe_now_placeholder;
      Button btnSubscribeNowPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeNowPlaceholder == null) {
        break missingId;
      }

      id = R.id.cl_subscribe_placeholder;
      ConstraintLayout clSubscribePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribePlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_hint_placeholder;
      TextView tvHintPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_restore_placeholder;
      TextView tvRestorePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions_placeholder;
      TextView tvTermsAndConditionsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsPlaceholder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all five
      // children exist.
      return new IncludeSubscribeBottomLayoutBinding((ConstraintLayout) rootView,
          btnSubscribeNowPlaceholder, clSubscribePlaceholder, tvHintPlaceholder,
          tvRestorePlaceholder, tvTermsAndConditionsPlaceholder);
    }
    // getResourceName gives the resource name of the missing id, so the message identifies the
    // view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
