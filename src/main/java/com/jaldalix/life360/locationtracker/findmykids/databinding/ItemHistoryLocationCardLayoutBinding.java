/*
 * Holds references to the views of a history location card. An instance comes either from inflate
 * and bind, which look up eleven required children by id and throw on the first one missing, or
 * from a public constructor that takes views the caller has already found. The two paths fill
 * different fields: bind sets only the final fields, while the public constructor also fills the
 * seven non-final alarm and normal fields. Code reading clAlarm, clNormal or the other mutable
 * fields must therefore know which path built the instance.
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

/**
 * A view binding. Each binding class has references to the views in the corresponding layout and
 * handles casting the views to the correct subclass.
 */
public final class ItemHistoryLocationCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by id cl on both paths, but differently: bind uses ViewBindings.findChildViewById, while
   * the public constructor calls findViewById on the root instead of taking this view as an
   * argument.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clFunction;

  @NonNull
  public final ConstraintLayout clLocationPush;

  @NonNull
  public final ImageView ivLocationPunch;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivNumberIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocationPunch;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSumTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the eleven required views as given. Both bind and the public constructor end up here,
   * so these fields are set on every instance.
   */
  private ItemHistoryLocationCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clFunction,
      @NonNull ConstraintLayout clLocationPush, @NonNull ImageView ivLocationPunch,
      @NonNull ImageView ivNavigation, @NonNull ImageView ivNumberIcon, @NonNull TextView tvAddress,
      @NonNull TextView tvLocationPunch, @NonNull TextView tvNumber, @NonNull TextView tvSumTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cl = cl;
    this.clFunction = clFunction;
    this.clLocationPush = clLocationPush;
    this.ivLocationPunch = ivLocationPunch;
    this.ivNavigation = ivNavigation;
    this.ivNumberIcon = ivNumberIcon;
    this.tvAddress = tvAddress;
    this.tvLocationPunch = tvLocationPunch;
    this.tvNumber = tvNumber;
    this.tvSumTime = tvSumTime;
    this.tvTime = tvTime;
  }

  /**
   * These fields are public, non-final and set only by the public constructor. An instance from
   * bind or inflate leaves all seven null, and any holder of the binding may reassign them later.
   */
  public ConstraintLayout clAlarm, clNormal;
  public ImageView ivNavigationAlert;
  public TextView tvAddressNormal, tvSumTimeNormal, tvTimeNormal, tvTitleAlarm;

  /** The program's history card builds its binding itself, from views it looked up by id. */
  public ItemHistoryLocationCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlarm, @NonNull ConstraintLayout clFunction,
      @NonNull ConstraintLayout clLocationPush, @NonNull ConstraintLayout clNormal,
      @NonNull ImageView ivLocationPunch, @NonNull ImageView ivNavigation,
      @NonNull ImageView ivNavigationAlert, @NonNull ImageView ivNumberIcon, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressNormal, @NonNull TextView tvLocationPunch, @NonNull TextView tvNumber,
      @NonNull TextView tvSumTime, @NonNull TextView tvSumTimeNormal, @NonNull TextView tvTime,
      @NonNull TextView tvTimeNormal, @NonNull TextView tvTitleAlarm) {
    // The call to this must come first. As a result, clAlarm and the other mutable fields are
    // still null while the delegated constructor runs and are assigned just after. findViewById
    // also matches the root itself if its id is cl, which the child-only lookup in bind does not
    // do.
    this(rootView, rootView.findViewById(R.id.cl), clFunction, clLocationPush, ivLocationPunch, ivNavigation,
        ivNumberIcon, tvAddress, tvLocationPunch, tvNumber, tvSumTime, tvTime);
    this.clAlarm = clAlarm;
    this.clNormal = clNormal;
    this.ivNavigationAlert = ivNavigationAlert;
    this.tvAddressNormal = tvAddressNormal;
    this.tvSumTimeNormal = tvSumTimeNormal;
    this.tvTimeNormal = tvTimeNormal;
    this.tvTitleAlarm = tvTitleAlarm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLocationCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLocationCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind always receives the card's own root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_location_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only the eleven ids held in final fields, in declaration order, and throws on the first
   * one missing. It never looks up the alarm or normal views, so a layout without them still
   * binds, and those fields stay null.
   */
  @NonNull
  public static ItemHistoryLocationCardLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_function;
      ConstraintLayout clFunction = ViewBindings.findChildViewById(rootView, id);
      if (clFunction == null) {
        break missingId;
      }

      id = R.id.cl_location_push;
      ConstraintLayout clLocationPush = ViewBindings.findChildViewById(rootView, id);
      if (clLocationPush == null) {
        break missingId;
      }

      id = R.id.iv_location_punch;
      ImageView ivLocationPunch = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPunch == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_number_icon;
      ImageView ivNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_punch;
      TextView tvLocationPunch = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPunch == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sum_time;
      TextView tvSumTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSumTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHistoryLocationCardLayoutBinding((ConstraintLayout) rootView, cl, clFunction,
          clLocationPush, ivLocationPunch, ivNavigation, ivNumberIcon, tvAddress, tvLocationPunch,
          tvNumber, tvSumTime, tvTime);
    }
    // Reached only when a lookup broke out of the block. id still holds the failing lookup's id,
    // which becomes the readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
