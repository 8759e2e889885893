/*
 * Gives typed access to the views of the include_history_location_no_vip_not_today_layout layout.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up each required
 * view by id and wraps the two included sub-layouts in their own binding classes. It then hands
 * everything to the private constructor. The object only holds these references, and getRoot
 * returns the same ConstraintLayout that was bound. If any id is missing from the tree, bind
 * throws instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class IncludeHistoryLocationNoVipNotTodayLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clData;

  /**
   * Nested binding for the included layout found under cl_empty, rather than the raw view, so
   * callers get typed access to that include's children.
   */
  @NonNull
  public final IncludeHistoryLocationEmptyBinding clEmpty;

  /**
   * Nested binding for the include found under cl_first_item, built the same way as clEmpty.
   */
  @NonNull
  public final ItemHistoryLocationLayoutBinding clFirstItem;

  @NonNull
  public final ConstraintLayout clUpOrDownDrag;

  @NonNull
  public final ConstraintLayout clUpgradeCircle;

  /**
   * A ConstraintLayout Group helper: changing its visibility changes the visibility of every view
   * it references, so one call can show or hide a set of views together.
   */
  @NonNull
  public final Group groupFirstItemView;

  @NonNull
  public final ImageView ivBtnBg;

  @NonNull
  public final ImageView ivCalendarNoVip;

  @NonNull
  public final ImageView ivNoVipBg;

  @NonNull
  public final ImageView ivNoVipNotTodayBg;

  @NonNull
  public final TextView tvDateNoVip;

  @NonNull
  public final TextView tvNameNoVip;

  @NonNull
  public final TextView tvUpgradeCircle;

  @NonNull
  public final TextView tvUpgradeCircleHint;

  /**
   * Only called from bind, after every lookup has returned non-null. It stores references and does
   * no lookups of its own.
   */
  private IncludeHistoryLocationNoVipNotTodayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clData,
      @NonNull IncludeHistoryLocationEmptyBinding clEmpty,
      @NonNull ItemHistoryLocationLayoutBinding clFirstItem,
      @NonNull ConstraintLayout clUpOrDownDrag, @NonNull ConstraintLayout clUpgradeCircle,
      @NonNull Group groupFirstItemView, @NonNull ImageView ivBtnBg,
      @NonNull ImageView ivCalendarNoVip, @NonNull ImageView ivNoVipBg,
      @NonNull ImageView ivNoVipNotTodayBg, @NonNull TextView tvDateNoVip,
      @NonNull TextView tvNameNoVip, @NonNull TextView tvUpgradeCircle,
      @NonNull TextView tvUpgradeCircleHint) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.clData = clData;
    this.clEmpty = clEmpty;
    this.clFirstItem = clFirstItem;
    this.clUpOrDownDrag = clUpOrDownDrag;
    this.clUpgradeCircle = clUpgradeCircle;
    this.groupFirstItemView = groupFirstItemView;
    this.ivBtnBg = ivBtnBg;
    this.ivCalendarNoVip = ivCalendarNoVip;
    this.ivNoVipBg = ivNoVipBg;
    this.ivNoVipNotTodayBg = ivNoVipNotTodayBg;
    this.tvDateNoVip = tvDateNoVip;
    this.tvNameNoVip = tvNameNoVip;
    this.tvUpgradeCircle = tvUpgradeCircle;
    this.tvUpgradeCircleHint = tvUpgradeCircleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static IncludeHistoryLocationNoVipNotTodayLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHistoryLocationNoVipNotTodayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params, and root stays the layout's own ConstraintLayout rather than the parent that
    // LayoutInflater returns when attaching. bind depends on that for its cast.
    View root = inflater.inflate(R.layout.include_history_location_no_vip_not_today_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHistoryLocationNoVipNotTodayLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was not found.
    int id;
    // Labeled block: each lookup breaks out on null, skipping the return and reaching the throw
    // below. Lookups run in a fixed order, so the id reported is the first missing one in that
    // order.
    missingId: {
      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      View clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }
      // The include's root is found as a plain View and then given to the nested binding's bind,
      // which supplies the typed child references.
      IncludeHistoryLocationEmptyBinding binding_clEmpty = IncludeHistoryLocationEmptyBinding.bind(clEmpty);

      id = R.id.cl_first_item;
      View clFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (clFirstItem == null) {
        break missingId;
      }
      ItemHistoryLocationLayoutBinding binding_clFirstItem = ItemHistoryLocationLayoutBinding.bind(clFirstItem);

      id = R.id.cl_up_or_down_drag;
      ConstraintLayout clUpOrDownDrag = ViewBindings.findChildViewById(rootView, id);
      if (clUpOrDownDrag == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_circle;
      ConstraintLayout clUpgradeCircle = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeCircle == null) {
        break missingId;
      }

      id = R.id.group_first_item_view;
      Group groupFirstItemView = ViewBindings.findChildViewById(rootView, id);
      if (groupFirstItemView == null) {
        break missingId;
      }

      id = R.id.iv_btn_bg;
      ImageView ivBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBg == null) {
        break missingId;
      }

      id = R.id.iv_calendar_no_vip;
      ImageView ivCalendarNoVip = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarNoVip == null) {
        break missingId;
      }

      id = R.id.iv_no_vip_bg;
      ImageView ivNoVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVipBg == null) {
        break missingId;
      }

      id = R.id.iv_no_vip_not_today_bg;
      ImageView ivNoVipNotTodayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVipNotTodayBg == null) {
        break missingId;
      }

      id = R.id.tv_date_no_vip;
      TextView tvDateNoVip = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNoVip == null) {
        break missingId;
      }

      id = R.id.tv_name_no_vip;
      TextView tvNameNoVip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNoVip == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_circle;
      TextView tvUpgradeCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeCircle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_circle_hint;
      TextView tvUpgradeCircleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeCircleHint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IncludeHistoryLocationNoVipNotTodayLayoutBinding((ConstraintLayout) rootView,
          clCard, clData, binding_clEmpty, binding_clFirstItem, clUpOrDownDrag, clUpgradeCircle,
          groupFirstItemView, ivBtnBg, ivCalendarNoVip, ivNoVipBg, ivNoVipNotTodayBg, tvDateNoVip,
          tvNameNoVip, tvUpgradeCircle, tvUpgradeCircleHint);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if cl_data
    // was the first view missing, the name ends in :id/cl_data.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller gets either a fully bound object or an
    // exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
