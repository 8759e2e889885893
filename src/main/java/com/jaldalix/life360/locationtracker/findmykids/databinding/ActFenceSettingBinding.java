/*
 * Holds typed references to the views of the fence-setting layout, so callers can reach each view
 * without looking it up themselves. A caller either inflates act_fence_setting through one of the
 * inflate overloads, which end in bind, or passes an already inflated root straight to bind. bind
 * looks up 29 child views by id in a fixed order and builds the binding only when every one of
 * them is found. The first id it cannot find stops the lookup and throws an exception that names
 * that id. Every field is final and set once by the private constructor, so a binding always
 * refers to the views under the single root it was built from.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.CircleFenceView;

/**
 * getRoot is the one method required by ViewBinding; every other member is specific to this one
 * layout.
 */
public final class ActFenceSettingBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It stays private and is reached through getRoot. bind
   * casts it to ConstraintLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgEdit;

  @NonNull
  public final View bgShadow;

  @NonNull
  public final View bgTop;

  @NonNull
  public final CircleFenceView circleFenceView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * These are ConstraintLayout Group helpers. A Group is not drawn itself; it sets the visibility
   * of the views it references all at once, and the layout resource defines which views those are.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupNotEmpty;

  @NonNull
  public final Group groupRadius;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final AppCompatImageView ivEditName;

  @NonNull
  public final ImageView ivFenceIcon;

  @NonNull
  public final AppCompatImageView ivNoMember;

  @NonNull
  public final ImageView ivSwitchFenceIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final View slider;

  @NonNull
  public final AppCompatTextView tvAddMember;

  @NonNull
  public final AppCompatTextView tvAddMemberInCircle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvGetNotified;

  @NonNull
  public final AppCompatTextView tvMember;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNoMembers;

  @NonNull
  public final AppCompatTextView tvRadius;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * The constructor is private, so instances come only from bind, either directly or through
   * inflate. By the time it runs, bind has already found every argument and checked that none is
   * null.
   */
  private ActFenceSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View bgBottom, @NonNull View bgEdit, @NonNull View bgShadow, @NonNull View bgTop,
      @NonNull CircleFenceView circleFenceView, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTitle, @NonNull Group groupEmpty, @NonNull Group groupNotEmpty,
      @NonNull Group groupRadius, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivConfirm, @NonNull AppCompatImageView ivEditName,
      @NonNull ImageView ivFenceIcon, @NonNull AppCompatImageView ivNoMember,
      @NonNull ImageView ivSwitchFenceIcon, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatSeekBar seekBar, @NonNull View slider, @NonNull AppCompatTextView tvAddMember,
      @NonNull AppCompatTextView tvAddMemberInCircle, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvGetNotified, @NonNull AppCompatTextView tvMember,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNoMembers,
      @NonNull AppCompatTextView tvRadius, @NonNull AppCompatTextView tvSearch) {
    // These are plain assignments in parameter order. No view is changed or moved to another
    // parent while the binding is built.
    this.rootView = rootView;
    this.bg = bg;
    this.bgBottom = bgBottom;
    this.bgEdit = bgEdit;
    this.bgShadow = bgShadow;
    this.bgTop = bgTop;
    this.circleFenceView = circleFenceView;
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.groupEmpty = groupEmpty;
    this.groupNotEmpty = groupNotEmpty;
    this.groupRadius = groupRadius;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivEditName = ivEditName;
    this.ivFenceIcon = ivFenceIcon;
    this.ivNoMember = ivNoMember;
    this.ivSwitchFenceIcon = ivSwitchFenceIcon;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.slider = slider;
    this.tvAddMember = tvAddMember;
    this.tvAddMemberInCircle = tvAddMemberInCircle;
    this.tvAddress = tvAddress;
    this.tvGetNotified = tvGetNotified;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.tvNoMembers = tvNoMembers;
    this.tvRadius = tvRadius;
    this.tvSearch = tvSearch;
  }

  /**
   * This returns the exact view bind was given. For a binding created by inflate, that is the
   * freshly inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload when there is no parent. Nothing is attached, and no parent layout params
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. The parent, if there is one, only
    // supplies layout params for the root. Attaching is done by hand below, so inflate returns the
    // layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.act_fence_setting, parent, false);
    // Because addView is called on parent directly, parent must not be null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always goes through bind. An inflated layout that lacks a required view therefore
    // fails here exactly as a hand-passed root would.
    return bind(root);
  }

  @NonNull
  public static ActFenceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call.
    // Control then reaches the throw below with id still holding the id that was not found. For
    // example, if bg and bg_bottom are found but bg_edit is not, id equals R.id.bg_edit when the
    // block exits.
    missingId: {
      id = R.id.bg;
      // findChildViewById searches below the root, not the root itself. Its generic return type is
      // inferred from the variable, so a view that has this id but an incompatible class fails
      // with ClassCastException instead of returning null.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_edit;
      View bgEdit = ViewBindings.findChildViewById(rootView, id);
      if (bgEdit == null) {
        break missingId;
      }

      id = R.id.bg_shadow;
      View bgShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgShadow == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      // CircleFenceView is one of this app's own view classes. It is only located and stored here,
      // not configured.
      id = R.id.circleFenceView;
      CircleFenceView circleFenceView = ViewBindings.findChildViewById(rootView, id);
      if (circleFenceView == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.group_not_empty;
      Group groupNotEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupNotEmpty == null) {
        break missingId;
      }

      id = R.id.group_radius;
      Group groupRadius = ViewBindings.findChildViewById(rootView, id);
      if (groupRadius == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      AppCompatImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_edit_name;
      AppCompatImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.iv_fence_icon;
      ImageView ivFenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFenceIcon == null) {
        break missingId;
      }

      id = R.id.iv_no_member;
      AppCompatImageView ivNoMember = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMember == null) {
        break missingId;
      }

      id = R.id.iv_switch_fence_icon;
      ImageView ivSwitchFenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFenceIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.slider;
      View slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_add_member;
      AppCompatTextView tvAddMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tv_add_member_in_circle;
      AppCompatTextView tvAddMemberInCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMemberInCircle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_notified;
      AppCompatTextView tvGetNotified = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNotified == null) {
        break missingId;
      }

      id = R.id.tv_member;
      AppCompatTextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_members;
      AppCompatTextView tvNoMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMembers == null) {
        break missingId;
      }

      id = R.id.tv_radius;
      AppCompatTextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. Any other root
      // type throws ClassCastException, even after all 29 lookups have succeeded.
      return new ActFenceSettingBinding((ConstraintLayout) rootView, bg, bgBottom, bgEdit,
          bgShadow, bgTop, circleFenceView, clBottom, clTitle, groupEmpty, groupNotEmpty,
          groupRadius, ivBack, ivConfirm, ivEditName, ivFenceIcon, ivNoMember, ivSwitchFenceIcon,
          recyclerView, seekBar, slider, tvAddMember, tvAddMemberInCircle, tvAddress, tvGetNotified,
          tvMember, tvName, tvNoMembers, tvRadius, tvSearch);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
