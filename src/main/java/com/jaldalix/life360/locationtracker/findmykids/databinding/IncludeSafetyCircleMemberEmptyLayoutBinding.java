/*
 * Wraps the views of the include_safety_circle_member_empty_layout resource in one object whose
 * fields give typed, non-null access to its children. Both inflate overloads build the tree and
 * hand its root to bind. bind can also be called on a tree inflated elsewhere: it looks up seven
 * required children by id and fails on the first one absent. Fields are set only by the private
 * constructor and never change afterwards.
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

public final class IncludeSafetyCircleMemberEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddANewMember;

  @NonNull
  public final ImageView ivBottomBanner;

  @NonNull
  public final ImageView ivBtnBg;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvAddANewMember;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoCircleMembers;

  private IncludeSafetyCircleMemberEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddANewMember, @NonNull ImageView ivBottomBanner,
      @NonNull ImageView ivBtnBg, @NonNull ImageView ivEmpty, @NonNull TextView tvAddANewMember,
      @NonNull TextView tvHint, @NonNull TextView tvNoCircleMembers) {
    this.rootView = rootView;
    this.clAddANewMember = clAddANewMember;
    this.ivBottomBanner = ivBottomBanner;
    this.ivBtnBg = ivBtnBg;
    this.ivEmpty = ivEmpty;
    this.tvAddANewMember = tvAddANewMember;
    this.tvHint = tvHint;
    this.tvNoCircleMembers = tvNoCircleMembers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSafetyCircleMemberEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSafetyCircleMemberEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though a given parent still supplies layout
    // params for the root. Attaching by hand below means bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.include_safety_circle_member_empty_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSafetyCircleMemberEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order, so if both cl_add_a_new_member and tv_hint are absent the
    // error names cl_add_a_new_member.
    missingId: {
      id = R.id.cl_add_a_new_member;
      ConstraintLayout clAddANewMember = ViewBindings.findChildViewById(rootView, id);
      if (clAddANewMember == null) {
        break missingId;
      }

      id = R.id.iv_bottom_banner;
      ImageView ivBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBanner == null) {
        break missingId;
      }

      id = R.id.iv_btn_bg;
      ImageView ivBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBg == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_add_a_new_member;
      TextView tvAddANewMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAddANewMember == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_no_circle_members;
      TextView tvNoCircleMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCircleMembers == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all seven
      // children were found.
      return new IncludeSafetyCircleMemberEmptyLayoutBinding((ConstraintLayout) rootView,
          clAddANewMember, ivBottomBanner, ivBtnBg, ivEmpty, tvAddANewMember, tvHint,
          tvNoCircleMembers);
    }
    // Reached only through a break, so id still holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
