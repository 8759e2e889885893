/*
 * Binds item_chat_circle_member_limit_layout, exposing its ConstraintLayout root and the TextViews
 * tvHint and tvUpgrade. Inflation goes through bind, which looks up tv_hint first and tv_upgrade
 * second and builds the binding only after both are found.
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

public final class ItemChatCircleMemberLimitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both text fields are final and non-null once construction succeeds, so callers can set text or
   * listeners on them without null checks.
   */
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUpgrade;

  private ItemChatCircleMemberLimitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHint, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCircleMemberLimitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCircleMemberLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_circle_member_limit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCircleMemberLimitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and reaches the throw with id left at the failed
    // lookup; if tv_hint is missing, tv_upgrade is never searched and the message names tv_hint.
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      return new ItemChatCircleMemberLimitLayoutBinding((ConstraintLayout) rootView, tvHint,
          tvUpgrade);
    }
    // getResourceName turns the int id into its full name, so the exception message shows the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
