/*
 * Binds the root ConstraintLayout of dialog_circle_vip_expiration_reminder_layout to one Button,
 * one ImageView and two TextViews. inflate creates the view tree and passes its root to bind. bind
 * resolves each child by id before building the instance, so a binding is never created with a
 * view left out. Callers then work on the final public fields and return getRoot as the content to
 * show.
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

public final class DialogCircleVipExpirationReminderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpgradeCircle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvExpirationReminder;

  @NonNull
  public final TextView tvExpirationReminderHint;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private DialogCircleVipExpirationReminderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpgradeCircle, @NonNull ImageView ivClose,
      @NonNull TextView tvExpirationReminder, @NonNull TextView tvExpirationReminderHint) {
    this.rootView = rootView;
    this.btnUpgradeCircle = btnUpgradeCircle;
    this.ivClose = ivClose;
    this.tvExpirationReminder = tvExpirationReminder;
    this.tvExpirationReminderHint = tvExpirationReminderHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleVipExpirationReminderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleVipExpirationReminderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind
    // expects; attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.dialog_circle_vip_expiration_reminder_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleVipExpirationReminderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in a fixed order, and the first that returns null breaks out of this block
    // with id still set to its resource.
    missingId: {
      id = R.id.btn_upgrade_circle;
      Button btnUpgradeCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeCircle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The root itself is not looked up, only cast, so a root of another class fails here with
      // ClassCastException.
      return new DialogCircleVipExpirationReminderLayoutBinding((ConstraintLayout) rootView,
          btnUpgradeCircle, ivClose, tvExpirationReminder, tvExpirationReminderHint);
    }
    // Example: if tv_expiration_reminder is absent, the two lookups before it succeed, id holds
    // R.id.tv_expiration_reminder, and the thrown message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
