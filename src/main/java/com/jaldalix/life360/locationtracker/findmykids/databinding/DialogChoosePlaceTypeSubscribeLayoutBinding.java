/*
 * Holds typed references to the root ConstraintLayout and seven child views of the
 * dialog_choose_place_type_subscribe_layout layout. Callers either inflate the layout, which hands
 * the new root straight to bind, or call bind on a root they already hold. bind looks up every
 * child by id and only then calls the private constructor, so an instance exists only when all
 * seven views were found. The references are final afterwards and are shared with whatever code
 * fills in text or sets listeners on them.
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

public final class DialogChoosePlaceTypeSubscribeLayoutBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which keeps the ConstraintLayout type instead of plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCircleUpgrade;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnSubscribeNow;

  @NonNull
  public final ConstraintLayout clCircleUpgrade;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private DialogChoosePlaceTypeSubscribeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCircleUpgrade, @NonNull Button btnOk, @NonNull Button btnSubscribeNow,
      @NonNull ConstraintLayout clCircleUpgrade, @NonNull ImageView ivClose,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCircleUpgrade = btnCircleUpgrade;
    this.btnOk = btnOk;
    this.btnSubscribeNow = btnSubscribeNow;
    this.clCircleUpgrade = clCircleUpgrade;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePlaceTypeSubscribeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePlaceTypeSubscribeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because inflate would otherwise
    // return parent instead of the layout's own root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_choose_place_type_subscribe_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePlaceTypeSubscribeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only the return at
    // its end leaves the method normally.
    missingId: {
      id = R.id.btn_circle_upgrade;
      Button btnCircleUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnCircleUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_now;
      Button btnSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeNow == null) {
        break missingId;
      }

      id = R.id.cl_circle_upgrade;
      ConstraintLayout clCircleUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (clCircleUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogChoosePlaceTypeSubscribeLayoutBinding((ConstraintLayout) rootView,
          btnCircleUpgrade, btnOk, btnSubscribeNow, clCircleUpgrade, ivClose, tvHint, tvTitle);
    }
    // Example: if btn_circle_upgrade is found but btn_ok is not, id still holds R.id.btn_ok, so
    // its resource name goes into the message; only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
