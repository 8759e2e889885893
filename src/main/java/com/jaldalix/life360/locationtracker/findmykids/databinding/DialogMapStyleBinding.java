/*
 * Inflates or wraps the map-style dialog layout, whose root is a FrameLayout, and keeps typed
 * references to a ConstraintLayout, a close image, a RecyclerView and a title text. The inflate
 * overloads delegate to bind, which must find every child before building the binding; the
 * RecyclerView is handed over as found, and nothing here sets its adapter or layout manager.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class DialogMapStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final AppCompatTextView tvMapStyle;

  private DialogMapStyleBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvStyle,
      @NonNull AppCompatTextView tvMapStyle) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivClose = ivClose;
    this.rvStyle = rvStyle;
    this.tvMapStyle = tvMapStyle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout itself, which bind needs;
    // attaching happens below only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_map_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl;
      // cl is looked up among rootView's children like the rest, so an id set on the root itself
      // would not match.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tv_map_style;
      AppCompatTextView tvMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapStyle == null) {
        break missingId;
      }

      return new DialogMapStyleBinding((FrameLayout) rootView, cl, ivClose, rvStyle, tvMapStyle);
    }
    // Runs only after a break; e.g. with cl present but iv_close absent, id is R.id.iv_close and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
