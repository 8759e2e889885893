/*
 * Gives typed access to the views of the circle-upgrade expiration reminder dialog. Both inflate
 * overloads reach bind, which checks six required child views in order: the upgrade container, two
 * images and three texts. Only when all six are found does bind build the object through the
 * private constructor. A missing view stops the lookup and throws before any binding exists, so
 * callers never see a partly filled instance.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class DialogExpirationCircleUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, which is a separate view from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clUpgradeCircle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvExpirationReminder;

  @NonNull
  public final TextView tvExpirationReminderHint;

  @NonNull
  public final TextView tvGo;

  private DialogExpirationCircleUpgradeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpgradeCircle, @NonNull ImageView ivClose,
      @NonNull ImageView ivTriangle, @NonNull TextView tvExpirationReminder,
      @NonNull TextView tvExpirationReminderHint, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.clUpgradeCircle = clUpgradeCircle;
    this.ivClose = ivClose;
    this.ivTriangle = ivTriangle;
    this.tvExpirationReminder = tvExpirationReminder;
    this.tvExpirationReminderHint = tvExpirationReminderHint;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpirationCircleUpgradeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with no parent, so the root is neither attached nor
    // given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpirationCircleUpgradeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; attaching is done by the branch
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_expiration_circle_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpirationCircleUpgradeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in declaration order, so when several views are missing the exception names
    // the earliest one, cl_upgrade_circle before iv_close and so on.
    missingId: {
      id = R.id.cl_upgrade_circle;
      ConstraintLayout clUpgradeCircle = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeCircle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_expiration_reminder;
      TextView tvExpirationReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationReminder == null) {
        break missingId;
      }

      id = R.id.tv_expiration_reminder_hint;
      TextView tvExpirationReminderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationReminderHint == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a ConstraintLayout; a bind call on
      // another view type fails here with ClassCastException.
      return new DialogExpirationCircleUpgradeLayoutBinding((ConstraintLayout) rootView,
          clUpgradeCircle, ivClose, ivTriangle, tvExpirationReminder, tvExpirationReminderHint,
          tvGo);
    }
    // For example, if the first five views exist but tv_go does not, id holds R.id.tv_go and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
