/*
 * Gives typed access to the views of the exit-ad dialog layout. Both inflate overloads end in
 * bind, which looks up each required view by id in a fixed order and passes the results to the
 * private constructor. The included ad view is wrapped in its own IncludeExitAdBinding. The fields
 * are final and set once, so one binding describes one inflated view tree.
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

public final class DialogExitAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds a binding for the included ad sub-layout rather than a raw View, so the views inside it
   * are reached through that binding.
   */
  @NonNull
  public final IncludeExitAdBinding unifiedNativeAdViewAd;

  private DialogExitAdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLeave,
      @NonNull Button btnLogout, @NonNull ImageView ivClose, @NonNull TextView tvTitle,
      @NonNull IncludeExitAdBinding unifiedNativeAdViewAd) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.btnLogout = btnLogout;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.unifiedNativeAdViewAd = unifiedNativeAdViewAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params and bind receives the
    // inflated root itself; when attachToParent is true, parent must be non-null because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.dialog_exit_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_leave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unifiedNativeAdView_ad;
      View unifiedNativeAdViewAd = ViewBindings.findChildViewById(rootView, id);
      if (unifiedNativeAdViewAd == null) {
        break missingId;
      }
      // Reached only after all five lookups succeed; the found view is handed to
      // IncludeExitAdBinding.bind, and its result is what gets stored.
      IncludeExitAdBinding binding_unifiedNativeAdViewAd = IncludeExitAdBinding.bind(unifiedNativeAdViewAd);

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogExitAdLayoutBinding((ConstraintLayout) rootView, btnLeave, btnLogout, ivClose,
          tvTitle, binding_unifiedNativeAdViewAd);
    }
    // Reached only through a break, with id still set to the first view not found. For example, if
    // btn_leave is found but btn_logout is not, the message ends with btn_logout's resource name
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
