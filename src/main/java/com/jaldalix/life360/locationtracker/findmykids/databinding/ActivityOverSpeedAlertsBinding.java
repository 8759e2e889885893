/*
 * Wraps the activity_over_speed_alerts layout in typed, final view references. inflate builds the
 * tree and hands its root to bind. bind resolves each required child by id in the order the fields
 * are declared and throws naming the first one it cannot find. The cl_circle_member_empty area is
 * an included layout, so it is exposed as a nested IncludeSafetyCircleMemberEmptyLayoutBinding,
 * and customTitleBar uses the program's own CustomTitleBar class.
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

public final class ActivityOverSpeedAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * This is a nested binding built from the view under R.id.cl_circle_member_empty; that layout's
   * inner views are reached through it.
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

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has already passed its null check there.
   */
  private ActivityOverSpeedAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave,
      @NonNull IncludeSafetyCircleMemberEmptyLayoutBinding clCircleMemberEmpty,
      @NonNull ConstraintLayout clHint, @NonNull CustomTitleBar customTitleBar,
      @NonNull ImageView ivCloseHint, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHint) {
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
  public static ActivityOverSpeedAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverSpeedAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to derive layout params for the root; the root is added to
    // parent below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_over_speed_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverSpeedAlertsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_circle_member_empty;
      // This view is held as a plain View because it only feeds the nested bind. That bind runs
      // before cl_hint is looked up, so it can run even when a later view turns out to be missing.
      View clCircleMemberEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clCircleMemberEmpty == null) {
        break missingId;
      }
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

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here rather than at the lookups.
      return new ActivityOverSpeedAlertsBinding((ConstraintLayout) rootView, btnSave,
          binding_clCircleMemberEmpty, clHint, customTitleBar, ivCloseHint, recyclerView, tvHint);
    }
    // Example: if iv_close_hint is absent, btn_save, cl_circle_member_empty, cl_hint and
    // customTitleBar are found first, then id holds R.id.iv_close_hint and the message ends with
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
