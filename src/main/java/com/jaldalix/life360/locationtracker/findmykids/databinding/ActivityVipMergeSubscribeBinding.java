/*
 * Gives typed field access to the views of the activity_vip_merge_subscribe layout. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Two of the children are included
 * sub-layouts and are exposed as nested binding objects rather than plain views. Every reference
 * is final and set once, so a binding stays tied to the one view tree it was bound from.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.ObservableScrollView;

/**
 * Instances come only from bind, because the constructor is private; bind rejects any missing view
 * before construction, so every public field is non-null on a returned binding.
 */
public final class ActivityVipMergeSubscribeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot; bind casts the given view to
   * ConstraintLayout, so a layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribeNow;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCircle;

  @NonNull
  public final ConstraintLayout clFree;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPersonal;

  /**
   * Holds a nested binding for the included layout found under the cl_placeholder id, not the raw
   * view, so that layout's own children are reached through this object.
   */
  @NonNull
  public final IncludeSubscribeBottomLayoutBinding clPlaceholder;

  @NonNull
  public final ConstraintLayout clSubscribe;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Like clPlaceholder, this wraps the included layout under cl_top_hover in its own binding type
   * instead of exposing a plain view.
   */
  @NonNull
  public final IncludeSubscribeTopLayoutBinding clTopHover;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBottomMask;

  @NonNull
  public final ImageView ivCircleCheckedBg;

  @NonNull
  public final ImageView ivPersonalCheckedBg;

  @NonNull
  public final ImageView ivTitleVip;

  @NonNull
  public final ConstraintLayout llContentView;

  @NonNull
  public final LinearLayout llFixedView;

  @NonNull
  public final LinearLayout llIndexContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObservableScrollView svContentView;

  @NonNull
  public final TextView tvBannerHint;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final ConvenientBanner vpBanner;

  /**
   * Only stores references; all lookups and null checks happen in bind. Parameter order matches
   * the order bind passes values in, and several share a type (twelve ConstraintLayout and eight
   * TextView parameters, for example), so swapping two of them would still compile but would wire
   * fields to the wrong views.
   */
  private ActivityVipMergeSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubscribeNow, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCircle, @NonNull ConstraintLayout clFree,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clPersonal,
      @NonNull IncludeSubscribeBottomLayoutBinding clPlaceholder,
      @NonNull ConstraintLayout clSubscribe, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clTop, @NonNull IncludeSubscribeTopLayoutBinding clTopHover,
      @NonNull ConstraintLayout clTopView, @NonNull ImageView ivBack, @NonNull ImageView ivBanner,
      @NonNull ImageView ivBottomMask, @NonNull ImageView ivCircleCheckedBg,
      @NonNull ImageView ivPersonalCheckedBg, @NonNull ImageView ivTitleVip,
      @NonNull ConstraintLayout llContentView, @NonNull LinearLayout llFixedView,
      @NonNull LinearLayout llIndexContainer, @NonNull RecyclerView recyclerView,
      @NonNull ObservableScrollView svContentView, @NonNull TextView tvBannerHint,
      @NonNull TextView tvCircle, @NonNull TextView tvFree, @NonNull TextView tvHint,
      @NonNull TextView tvPersonal, @NonNull TextView tvRestore,
      @NonNull TextView tvTermsAndConditions, @NonNull TextView tvTitle,
      @NonNull View viewBackground, @NonNull ConvenientBanner vpBanner) {
    this.rootView = rootView;
    this.btnSubscribeNow = btnSubscribeNow;
    this.clBottom = clBottom;
    this.clCircle = clCircle;
    this.clFree = clFree;
    this.clHeader = clHeader;
    this.clPersonal = clPersonal;
    this.clPlaceholder = clPlaceholder;
    this.clSubscribe = clSubscribe;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.clTopHover = clTopHover;
    this.clTopView = clTopView;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivBottomMask = ivBottomMask;
    this.ivCircleCheckedBg = ivCircleCheckedBg;
    this.ivPersonalCheckedBg = ivPersonalCheckedBg;
    this.ivTitleVip = ivTitleVip;
    this.llContentView = llContentView;
    this.llFixedView = llFixedView;
    this.llIndexContainer = llIndexContainer;
    this.recyclerView = recyclerView;
    this.svContentView = svContentView;
    this.tvBannerHint = tvBannerHint;
    this.tvCircle = tvCircle;
    this.tvFree = tvFree;
    this.tvHint = tvHint;
    this.tvPersonal = tvPersonal;
    this.tvRestore = tvRestore;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.vpBanner = vpBanner;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the top of the tree that a caller such
   * as an activity hands to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipMergeSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipMergeSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the layout's own root rather than
    // the parent; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_vip_merge_subscribe, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is added before bind runs, so a bind failure leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipMergeSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the id that failed,
    // while the success path returns from inside the block and never reaches the code after it.
    // Lookups run in the order written, so if both cl_bottom and tv_title were missing, only
    // cl_bottom would be reported.
    missingId: {
      id = R.id.btn_subscribe_now;
      // findChildViewById searches the root's descendants, so a view whose id sits on the root
      // itself would not be matched here.
      Button btnSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeNow == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_circle;
      ConstraintLayout clCircle = ViewBindings.findChildViewById(rootView, id);
      if (clCircle == null) {
        break missingId;
      }

      id = R.id.cl_free;
      ConstraintLayout clFree = ViewBindings.findChildViewById(rootView, id);
      if (clFree == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_personal;
      ConstraintLayout clPersonal = ViewBindings.findChildViewById(rootView, id);
      if (clPersonal == null) {
        break missingId;
      }

      id = R.id.cl_placeholder;
      // Looked up as a plain View because it is the root of an included layout; it is wrapped by
      // the nested binding's bind on the next step.
      View clPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (clPlaceholder == null) {
        break missingId;
      }
      // Bound immediately, before the remaining lookups run; if a later view is missing, this
      // nested binding is dropped along with the other partial results when the exception is
      // thrown.
      IncludeSubscribeBottomLayoutBinding binding_clPlaceholder = IncludeSubscribeBottomLayoutBinding.bind(clPlaceholder);

      id = R.id.cl_subscribe;
      ConstraintLayout clSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribe == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_top_hover;
      // Same pattern as cl_placeholder: found as a plain View, then converted to the nested
      // top-layout binding before the lookups continue.
      View clTopHover = ViewBindings.findChildViewById(rootView, id);
      if (clTopHover == null) {
        break missingId;
      }
      IncludeSubscribeTopLayoutBinding binding_clTopHover = IncludeSubscribeTopLayoutBinding.bind(clTopHover);

      id = R.id.cl_top_view;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_bottom_mask;
      ImageView ivBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMask == null) {
        break missingId;
      }

      id = R.id.iv_circle_checked_bg;
      ImageView ivCircleCheckedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleCheckedBg == null) {
        break missingId;
      }

      id = R.id.iv_personal_checked_bg;
      ImageView ivPersonalCheckedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalCheckedBg == null) {
        break missingId;
      }

      id = R.id.iv_title_vip;
      ImageView ivTitleVip = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleVip == null) {
        break missingId;
      }

      id = R.id.ll_contentView;
      ConstraintLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.ll_fixedView;
      LinearLayout llFixedView = ViewBindings.findChildViewById(rootView, id);
      if (llFixedView == null) {
        break missingId;
      }

      id = R.id.ll_index_container;
      LinearLayout llIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIndexContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sv_contentView;
      ObservableScrollView svContentView = ViewBindings.findChildViewById(rootView, id);
      if (svContentView == null) {
        break missingId;
      }

      id = R.id.tv_banner_hint;
      TextView tvBannerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerHint == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_background;
      // Only its presence is required; it is kept as a plain View, with no narrower type.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ConvenientBanner vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed; the cast of rootView here is where a root that
      // is not a ConstraintLayout fails, even when every child was found.
      return new ActivityVipMergeSubscribeBinding((ConstraintLayout) rootView, btnSubscribeNow,
          clBottom, clCircle, clFree, clHeader, clPersonal, binding_clPlaceholder, clSubscribe,
          clTitle, clTop, binding_clTopHover, clTopView, ivBack, ivBanner, ivBottomMask,
          ivCircleCheckedBg, ivPersonalCheckedBg, ivTitleVip, llContentView, llFixedView,
          llIndexContainer, recyclerView, svContentView, tvBannerHint, tvCircle, tvFree, tvHint,
          tvPersonal, tvRestore, tvTermsAndConditions, tvTitle, viewBackground, vpBanner);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // so a missing tv_title view is reported by a name ending in id/tv_title rather than by its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a resource or state exception, so code that
    // catches only other exception types will not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
