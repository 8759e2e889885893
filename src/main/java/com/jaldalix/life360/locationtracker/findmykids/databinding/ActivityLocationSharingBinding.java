/*
 * Ties the views of the location-sharing layout to typed fields for a screen. A binding is made by
 * bind, called directly or through the inflate overloads. bind looks up each required child in
 * order, stops at the first one missing and throws with its resource name. One child is an
 * included layout, whose view is wrapped in its own binding class before the remaining lookups
 * continue. The avatarImageView field sits outside this flow: bind never sets it, so it stays null
 * until assigned, and the root must be a ConstraintLayout.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.utils.title.CustomTitleBar;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarShapeImageView;

public final class ActivityLocationSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSwitch;

  /**
   * Holds the nested binding of the included layout, not the bare view found under
   * cl_circle_member_empty; the included layout's views are reached through it.
   */
  @NonNull
  public final IncludeSafetyCircleMemberEmptyLayoutBinding clCircleMemberEmpty;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clMe;

  @NonNull
  public final AvatarShapeImageView customShapeImageView;

  /** The program's own avatar view (avatarImageView); its screen sets it after bind. */
  public com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView avatarImageView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final Group groupShowMember;

  @NonNull
  public final ImageView ivCloseHint;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rvTurnOff;

  @NonNull
  public final RecyclerView rvTurnOn;

  @NonNull
  public final TextView tvCircleMembers;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareYourLocation;

  @NonNull
  public final TextView tvTurnOff;

  @NonNull
  public final TextView tvTurnOn;

  /**
   * Takes views that bind has already found and null-checked; it adds no checks of its own and is
   * reached only from bind.
   */
  private ActivityLocationSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSwitch,
      @NonNull IncludeSafetyCircleMemberEmptyLayoutBinding clCircleMemberEmpty,
      @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clMe,
      @NonNull AvatarShapeImageView customShapeImageView, @NonNull CustomTitleBar customTitleBar,
      @NonNull Group groupShowMember, @NonNull ImageView ivCloseHint, @NonNull ImageView ivVip,
      @NonNull RecyclerView rvTurnOff, @NonNull RecyclerView rvTurnOn,
      @NonNull TextView tvCircleMembers, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvShareYourLocation, @NonNull TextView tvTurnOff,
      @NonNull TextView tvTurnOn) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.clCircleMemberEmpty = clCircleMemberEmpty;
    this.clHint = clHint;
    this.clMe = clMe;
    this.customShapeImageView = customShapeImageView;
    this.customTitleBar = customTitleBar;
    this.groupShowMember = groupShowMember;
    this.ivCloseHint = ivCloseHint;
    this.ivVip = ivVip;
    this.rvTurnOff = rvTurnOff;
    this.rvTurnOn = rvTurnOn;
    this.tvCircleMembers = tvCircleMembers;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvShareYourLocation = tvShareYourLocation;
    this.tvTurnOff = tvTurnOff;
    this.tvTurnOn = tvTurnOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout parameters;
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent, if any, only supplies layout parameters.
    // The addView below does the attaching, and it throws if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.activity_location_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSharingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Because lookups follow this order and the first null breaks out, only the earliest missing
      // id is reported; for example, with both rv_turn_on and tv_name absent, the message names
      // rv_turn_on.
      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.cl_circle_member_empty;
      // Looked up as a plain View, since it is only passed on to the nested binding's bind rather
      // than stored.
      View clCircleMemberEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clCircleMemberEmpty == null) {
        break missingId;
      }
      // The nested bind runs before cl_hint is looked up; if it throws, that exception leaves this
      // method directly, the remaining lookups never run, and the missing-id message below is not
      // built.
      IncludeSafetyCircleMemberEmptyLayoutBinding binding_clCircleMemberEmpty = IncludeSafetyCircleMemberEmptyLayoutBinding.bind(clCircleMemberEmpty);

      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.cl_me;
      ConstraintLayout clMe = ViewBindings.findChildViewById(rootView, id);
      if (clMe == null) {
        break missingId;
      }

      id = R.id.customShapeImageView;
      AvatarShapeImageView customShapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (customShapeImageView == null) {
        break missingId;
      }

      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.group_show_member;
      Group groupShowMember = ViewBindings.findChildViewById(rootView, id);
      if (groupShowMember == null) {
        break missingId;
      }

      id = R.id.iv_close_hint;
      ImageView ivCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHint == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rv_turn_off;
      RecyclerView rvTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (rvTurnOff == null) {
        break missingId;
      }

      id = R.id.rv_turn_on;
      RecyclerView rvTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (rvTurnOn == null) {
        break missingId;
      }

      id = R.id.tv_circle_members;
      TextView tvCircleMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleMembers == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_your_location;
      TextView tvShareYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvShareYourLocation == null) {
        break missingId;
      }

      id = R.id.tv_turn_off;
      TextView tvTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOff == null) {
        break missingId;
      }

      id = R.id.tv_turn_on;
      TextView tvTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOn == null) {
        break missingId;
      }

      // Passes the nested binding in place of the raw view. avatarImageView is not a constructor
      // argument and stays null here. The cast throws ClassCastException when the root is not a
      // ConstraintLayout.
      return new ActivityLocationSharingBinding((ConstraintLayout) rootView, cbSwitch,
          binding_clCircleMemberEmpty, clHint, clMe, customShapeImageView, customTitleBar,
          groupShowMember, ivCloseHint, ivVip, rvTurnOff, rvTurnOn, tvCircleMembers, tvHint, tvName,
          tvShareYourLocation, tvTurnOff, tvTurnOn);
    }
    // Reached only via a break, when id still holds the failed lookup's id; getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
