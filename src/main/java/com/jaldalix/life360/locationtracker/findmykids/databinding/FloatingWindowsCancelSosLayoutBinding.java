/*
 * Inflates the floating_windows_cancel_sos_layout resource and holds typed references to its root
 * and nine descendant views. Both inflate overloads end in bind, which looks up each view by id in
 * a fixed order. Only when every view is found does bind call the private constructor, so a
 * binding either has every field set or is never created. A missing view stops bind with a
 * NullPointerException naming that view's id, and the final fields never change after
 * construction.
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

public final class FloatingWindowsCancelSosLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpenTheMap;

  @NonNull
  public final Button btnTurnOff;

  @NonNull
  public final ConstraintLayout clOpenTheMap;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LottieAnimationView lavSos;

  @NonNull
  public final TextView tvAlarmIsProvided;

  @NonNull
  public final TextView tvCancelSosTime;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, after each lookup has returned a non-null view, so no argument here is
   * null.
   */
  private FloatingWindowsCancelSosLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpenTheMap, @NonNull Button btnTurnOff,
      @NonNull ConstraintLayout clOpenTheMap, @NonNull ImageView ivTriangle,
      @NonNull LottieAnimationView lavSos, @NonNull TextView tvAlarmIsProvided,
      @NonNull TextView tvCancelSosTime, @NonNull TextView tvGo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnOpenTheMap = btnOpenTheMap;
    this.btnTurnOff = btnTurnOff;
    this.clOpenTheMap = clOpenTheMap;
    this.ivTriangle = ivTriangle;
    this.lavSos = lavSos;
    this.tvAlarmIsProvided = tvAlarmIsProvided;
    this.tvCancelSosTime = tvCancelSosTime;
    this.tvGo = tvGo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingWindowsCancelSosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params out of the
    // layout root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWindowsCancelSosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned view the layout's own root;
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.floating_windows_cancel_sos_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWindowsCancelSosLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first child that is not found.
    int id;
    missingId: {
      id = R.id.btn_open_the_map;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // such view exists.
      Button btnOpenTheMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTheMap == null) {
        break missingId;
      }

      id = R.id.btn_turn_off;
      Button btnTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOff == null) {
        break missingId;
      }

      id = R.id.cl_open_the_map;
      ConstraintLayout clOpenTheMap = ViewBindings.findChildViewById(rootView, id);
      if (clOpenTheMap == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.lav_sos;
      LottieAnimationView lavSos = ViewBindings.findChildViewById(rootView, id);
      if (lavSos == null) {
        break missingId;
      }

      id = R.id.tv_alarm_is_provided;
      TextView tvAlarmIsProvided = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmIsProvided == null) {
        break missingId;
      }

      id = R.id.tv_cancel_sos_time;
      TextView tvCancelSosTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSosTime == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FloatingWindowsCancelSosLayoutBinding((ConstraintLayout) rootView, btnOpenTheMap,
          btnTurnOff, clOpenTheMap, ivTriangle, lavSos, tvAlarmIsProvided, tvCancelSosTime, tvGo,
          tvName);
    }
    // Only reached by a break, so id holds the first lookup that failed; for example, if both
    // buttons are found but cl_open_the_map is not, the message gives the full resource name of
    // cl_open_the_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
