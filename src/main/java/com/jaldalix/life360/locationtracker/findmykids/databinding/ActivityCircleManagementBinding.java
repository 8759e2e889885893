/*
 * Holds direct references to the 26 views of the circle management layout, plus its root. Another
 * class looks each view up and passes it into the constructor, which only stores it, so this class
 * finds nothing itself. Every field is final, so a new layout instance needs a new binding.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldalix.life360.locationtracker.findmykids.views.SelectOuterView;

/** The views of activity_circle_management; the screen looks them up and builds this itself. */
public final class ActivityCircleManagementBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ConstraintLayout fields hold the screen's grouped sections; they serve as containers that
   * can be shown or hidden as units.
   */
  @NonNull
  public final ConstraintLayout clCircleManagementTitle;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clMemberTitle;

  @NonNull
  public final ConstraintLayout clSetAdmin;

  @NonNull
  public final ConstraintLayout clUpgradeCircle;

  @NonNull
  public final ConstraintLayout clVipDate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottomBanner;

  @NonNull
  public final ImageView ivBtnBg;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  /**
   * Two separate lists, so adapters and layout managers must be set on each one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCircleAvatar;

  /**
   * SelectOuterView is the app's own view class, exposed here like any other view.
   */
  @NonNull
  public final SelectOuterView selectOuterView;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvSetAdmin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeCircle;

  @NonNull
  public final TextView tvUpgradeCircleHint;

  public ActivityCircleManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCircleManagementTitle,
      @NonNull ConstraintLayout clEdit,
      @NonNull ConstraintLayout clMember,
      @NonNull ConstraintLayout clMemberTitle,
      @NonNull ConstraintLayout clSetAdmin,
      @NonNull ConstraintLayout clUpgradeCircle,
      @NonNull ConstraintLayout clVipDate,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivBg,
      @NonNull ImageView ivBottomBanner,
      @NonNull ImageView ivBtnBg,
      @NonNull ImageView ivEdit,
      @NonNull ImageView ivMore,
      @NonNull ImageView ivNext,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvCircleAvatar,
      @NonNull SelectOuterView selectOuterView,
      @NonNull TextView tvCircleName,
      @NonNull TextView tvDate,
      @NonNull TextView tvMembers,
      @NonNull TextView tvPeopleCount,
      @NonNull TextView tvRenew,
      @NonNull TextView tvSetAdmin,
      @NonNull TextView tvTitle,
      @NonNull TextView tvUpgradeCircle,
      @NonNull TextView tvUpgradeCircleHint) {
    // Plain assignments with no lookups or checks, so a null argument surfaces only when that
    // field is used.
    this.rootView = rootView;
    this.clCircleManagementTitle = clCircleManagementTitle;
    this.clEdit = clEdit;
    this.clMember = clMember;
    this.clMemberTitle = clMemberTitle;
    this.clSetAdmin = clSetAdmin;
    this.clUpgradeCircle = clUpgradeCircle;
    this.clVipDate = clVipDate;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBottomBanner = ivBottomBanner;
    this.ivBtnBg = ivBtnBg;
    this.ivEdit = ivEdit;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.recyclerView = recyclerView;
    this.rvCircleAvatar = rvCircleAvatar;
    this.selectOuterView = selectOuterView;
    this.tvCircleName = tvCircleName;
    this.tvDate = tvDate;
    this.tvMembers = tvMembers;
    this.tvPeopleCount = tvPeopleCount;
    this.tvRenew = tvRenew;
    this.tvSetAdmin = tvSetAdmin;
    this.tvTitle = tvTitle;
    this.tvUpgradeCircle = tvUpgradeCircle;
    this.tvUpgradeCircleHint = tvUpgradeCircleHint;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's real
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
