/*
 * Binds the include_history_location_no_vip_layout resource, which nests two other bindings: the
 * empty-state block under cl_empty and an item layout under cl_first_item. inflate builds the tree
 * and hands its root to bind. bind checks fourteen children in a fixed order, creates each nested
 * binding right after its container is found, and passes them all to the private constructor. The
 * first missing child, whether in this layout or inside cl_empty, ends binding with a
 * NullPointerException naming that id.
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

/**
 * Every field is final and non-null once constructed, since only bind creates instances and only
 * after all lookups succeed.
 */
public final class IncludeHistoryLocationNoVipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clData;

  /**
   * Wraps the cl_empty child through IncludeHistoryLocationEmptyBinding.bind, so that view must
   * itself be a ConstraintLayout holding iv_empty_icon, tv_content and tv_title.
   */
  @NonNull
  public final IncludeHistoryLocationEmptyBinding clEmpty;

  /**
   * Item binding for the cl_first_item child, built by ItemHistoryLocationLayoutBinding.bind.
   */
  @NonNull
  public final ItemHistoryLocationLayoutBinding clFirstItem;

  @NonNull
  public final ConstraintLayout clUpOrDownDrag;

  @NonNull
  public final ConstraintLayout clUpgradeCircle;

  /**
   * A ConstraintLayout Group helper, found by id like the other children; changing its visibility
   * affects the views it references rather than a view of its own.
   */
  @NonNull
  public final Group groupFirstItemView;

  @NonNull
  public final ImageView ivBtnBg;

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
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private IncludeHistoryLocationNoVipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clData,
      @NonNull IncludeHistoryLocationEmptyBinding clEmpty,
      @NonNull ItemHistoryLocationLayoutBinding clFirstItem,
      @NonNull ConstraintLayout clUpOrDownDrag, @NonNull ConstraintLayout clUpgradeCircle,
      @NonNull Group groupFirstItemView, @NonNull ImageView ivBtnBg, @NonNull ImageView ivNoVipBg,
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

  @NonNull
  public static IncludeHistoryLocationNoVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHistoryLocationNoVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is the layout's own view, which bind
    // requires. Attaching, when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_history_location_no_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHistoryLocationNoVipLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each step stores its id before the lookup, and a null result breaks out of this labeled
    // block. The code after the block runs only on failure, because success returns from inside.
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
      // This runs before cl_first_item is looked up. An incomplete empty-state block therefore
      // fails with the inner layout's id, such as tv_title, even if later children of this layout
      // are also missing.
      IncludeHistoryLocationEmptyBinding binding_clEmpty = IncludeHistoryLocationEmptyBinding.bind(clEmpty);

      id = R.id.cl_first_item;
      View clFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (clFirstItem == null) {
        break missingId;
      }
      // Delegates to the item layout's own bind; whatever it throws passes straight out of this
      // method.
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

      // All fourteen lookups and both nested bindings have succeeded at this point; the root must
      // be a ConstraintLayout for the cast to pass.
      return new IncludeHistoryLocationNoVipLayoutBinding((ConstraintLayout) rootView, clCard,
          clData, binding_clEmpty, binding_clFirstItem, clUpOrDownDrag, clUpgradeCircle,
          groupFirstItemView, ivBtnBg, ivNoVipBg, ivNoVipNotTodayBg, tvDateNoVip, tvNameNoVip,
          tvUpgradeCircle, tvUpgradeCircleHint);
    }
    // Turns the numeric id into its package:id/entry name, so if tv_upgrade_circle_hint is absent
    // the message ends with id/tv_upgrade_circle_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
