/*
 * Gives typed access to the views of the low-battery-alerts layout, following the same
 * inflate-then-bind pattern as the other bindings. bind resolves each required child by ID and
 * throws a NullPointerException that names the first one it cannot find. One child is an included
 * layout: it is found as a plain View and wrapped in its own binding class, so this binding's
 * field holds that nested binding and not the View.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.utils.title.CustomTitleBar;

public final class ActivityLowBatteryAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Holds the nested binding built from the included view, so that layout's children are reached
   * through this object instead of through a raw View.
   */
  @NonNull
  public final IncludeSafetyCircleMemberEmptyLayoutBinding clCircleMemberEmpty;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ImageView ivCloseHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  private ActivityLowBatteryAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave,
      @NonNull IncludeSafetyCircleMemberEmptyLayoutBinding clCircleMemberEmpty,
      @NonNull ConstraintLayout clHint, @NonNull CustomTitleBar customTitleBar,
      @NonNull ImageView ivCloseHint, @NonNull RecyclerView recyclerView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clCircleMemberEmpty = clCircleMemberEmpty;
    this.clHint = clHint;
    this.customTitleBar = customTitleBar;
    this.ivCloseHint = ivCloseHint;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLowBatteryAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLowBatteryAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, as in the other inflate methods, so that the returned root is this
    // layout's ConstraintLayout even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_low_battery_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLowBatteryAlertsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Same labelled-block scheme as the other bind methods: each lookup sets id first, and any
    // null breaks out to the shared exception below.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_circle_member_empty;
      // Found as a plain View because only its presence is checked here; its real type is left to
      // the nested binding.
      View clCircleMemberEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clCircleMemberEmpty == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null, and because it
      // runs before cl_hint is looked up, anything it throws comes before the later checks.
      IncludeSafetyCircleMemberEmptyLayoutBinding binding_clCircleMemberEmpty = IncludeSafetyCircleMemberEmptyLayoutBinding.bind(clCircleMemberEmpty);

      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_close_hint;
      ImageView ivCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHint == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout root has any
      // other type.
      return new ActivityLowBatteryAlertsBinding((ConstraintLayout) rootView, btnSave,
          binding_clCircleMemberEmpty, clHint, customTitleBar, ivCloseHint, recyclerView, tvHint);
    }
    // Reached only when a lookup failed, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
