/*
 * Binds the views of the activity_vip_circle_subscribe layout to typed final fields, so callers
 * reach each child view without repeated lookups. Callers use one of the two inflate methods or
 * call bind directly on a view that is already inflated, and both inflate methods end in bind.
 * bind looks up 39 required children in a fixed order, stops at the first absent one and throws,
 * so a binding it returns has every one of those fields non-null. The one exception is rg, which
 * the constructor looks up without any check. An instance holds nothing but these references, all
 * taken from the single view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.MarqueeTextView;

/**
 * Implements ViewBinding so generic code can call getRoot. Instances come only from bind, because
 * the constructor is private.
 */
public final class ActivityVipCircleSubscribeBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelSubscribe;

  @NonNull
  public final ConstraintLayout clCircleInfo;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMid;

  @NonNull
  public final ConstraintLayout clQuarterMonth;

  /**
   * Typed as plain View rather than a layout class, so callers get only View methods such as
   * listeners and visibility. bind still requires this view to exist.
   */
  @NonNull
  public final View clSubscribeMonth;

  /**
   * Like clSubscribeMonth, this is a plain View, and bind requires it.
   */
  @NonNull
  public final View clSubscribeQuarter;

  @NonNull
  public final ConstraintLayout clSubscribeYearly;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivHotNext;

  @NonNull
  public final ImageView ivMonthNext;

  @NonNull
  public final ImageView ivQuarterNext;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipCompare;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llIndexContainer;

  @NonNull
  public final TextView tvBannerHint;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvMonthDiscount;

  @NonNull
  public final MarqueeTextView tvMonthPrice;

  @NonNull
  public final TextView tvOfferEndsIn;

  @NonNull
  public final TextView tvQuarterDiscount;

  @NonNull
  public final MarqueeTextView tvQuarterPrice;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final TextView tvUpgradeFor1Month;

  @NonNull
  public final TextView tvUpgradeFor1Quarter;

  @NonNull
  public final TextView tvUpgradeFor1Year;

  @NonNull
  public final TextView tvYearDiscount;

  @NonNull
  public final MarqueeTextView tvYearPrice;

  /**
   * Banner view from the ConvenientBanner library, taken from the vp_banner ID. Like the other
   * annotated fields, it is present whenever bind returns.
   */
  @NonNull
  public final ConvenientBanner vpBanner;

  /**
   * Private, so the only way in is bind, which passes each argument only after its null check. The
   * constructor does no checking of its own.
   */
  private ActivityVipCircleSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelSubscribe, @NonNull ConstraintLayout clCircleInfo,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMid,
      @NonNull ConstraintLayout clQuarterMonth, @NonNull View clSubscribeMonth,
      @NonNull View clSubscribeQuarter, @NonNull ConstraintLayout clSubscribeYearly,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBanner, @NonNull ImageView ivClose,
      @NonNull ImageView ivHot, @NonNull ImageView ivHotNext, @NonNull ImageView ivMonthNext,
      @NonNull ImageView ivQuarterNext, @NonNull ImageView ivVip, @NonNull ImageView ivVipCompare,
      @NonNull View line, @NonNull LinearLayout llIndexContainer, @NonNull TextView tvBannerHint,
      @NonNull TextView tvCircleName, @NonNull TextView tvCountdown, @NonNull TextView tvDays,
      @NonNull TextView tvExplain, @NonNull TextView tvMonthDiscount,
      @NonNull MarqueeTextView tvMonthPrice, @NonNull TextView tvOfferEndsIn,
      @NonNull TextView tvQuarterDiscount, @NonNull MarqueeTextView tvQuarterPrice,
      @NonNull TextView tvRestore, @NonNull TextView tvTermsAndConditions, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleHint, @NonNull TextView tvUpgradeFor1Month,
      @NonNull TextView tvUpgradeFor1Quarter, @NonNull TextView tvUpgradeFor1Year,
      @NonNull TextView tvYearDiscount, @NonNull MarqueeTextView tvYearPrice,
      @NonNull ConvenientBanner vpBanner) {
    this.rootView = rootView;
    this.btnCancelSubscribe = btnCancelSubscribe;
    this.clCircleInfo = clCircleInfo;
    this.clHeader = clHeader;
    this.clMid = clMid;
    this.clQuarterMonth = clQuarterMonth;
    this.clSubscribeMonth = clSubscribeMonth;
    this.clSubscribeQuarter = clSubscribeQuarter;
    this.clSubscribeYearly = clSubscribeYearly;
    this.clTitle = clTitle;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivHot = ivHot;
    this.ivHotNext = ivHotNext;
    this.ivMonthNext = ivMonthNext;
    this.ivQuarterNext = ivQuarterNext;
    this.ivVip = ivVip;
    this.ivVipCompare = ivVipCompare;
    this.line = line;
    this.llIndexContainer = llIndexContainer;
    this.tvBannerHint = tvBannerHint;
    this.tvCircleName = tvCircleName;
    this.tvCountdown = tvCountdown;
    this.tvDays = tvDays;
    this.tvExplain = tvExplain;
    this.tvMonthDiscount = tvMonthDiscount;
    this.tvMonthPrice = tvMonthPrice;
    this.tvOfferEndsIn = tvOfferEndsIn;
    this.tvQuarterDiscount = tvQuarterDiscount;
    this.tvQuarterPrice = tvQuarterPrice;
    this.tvRestore = tvRestore;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
    this.tvUpgradeFor1Month = tvUpgradeFor1Month;
    this.tvUpgradeFor1Quarter = tvUpgradeFor1Quarter;
    this.tvUpgradeFor1Year = tvUpgradeFor1Year;
    this.tvYearDiscount = tvYearDiscount;
    this.tvYearPrice = tvYearPrice;
    this.vpBanner = vpBanner;
    // rg is the one view bind does not check. findViewById returns null when the tree has no rg,
    // and the field then stays null instead of raising an exception, so callers must test it
    // before use.
    this.rg = rootView.findViewById(R.id.rg);
  }

  public final android.widget.RadioGroup rg;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The layout's root params are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityVipCircleSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCircleSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so root is the layout's
    // own root view and not the parent. Passing parent still lets the inflater build layout params
    // suited to it.
    View root = inflater.inflate(R.layout.activity_vip_circle_subscribe, parent, false);
    // Attachment is done by hand after inflating. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, such as a layout inflated elsewhere.
   * rootView itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityVipCircleSubscribeBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names exactly the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw at the end. Only a full
    // pass reaches the return inside it, so a partial binding is never built.
    missingId: {
      id = R.id.btn_cancel_subscribe;
      // findChildViewById is generic, so assigning to Button casts the result. A view of an
      // unrelated class under this ID fails here with ClassCastException rather than later at use.
      Button btnCancelSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscribe == null) {
        break missingId;
      }

      id = R.id.cl_circle_info;
      ConstraintLayout clCircleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCircleInfo == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_mid;
      ConstraintLayout clMid = ViewBindings.findChildViewById(rootView, id);
      if (clMid == null) {
        break missingId;
      }

      id = R.id.cl_quarter_month;
      ConstraintLayout clQuarterMonth = ViewBindings.findChildViewById(rootView, id);
      if (clQuarterMonth == null) {
        break missingId;
      }

      id = R.id.cl_subscribe_month;
      // Looked up as plain View, so any view class under this ID is accepted.
      View clSubscribeMonth = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribeMonth == null) {
        break missingId;
      }

      id = R.id.cl_subscribe_quarter;
      View clSubscribeQuarter = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribeQuarter == null) {
        break missingId;
      }

      id = R.id.cl_subscribe_yearly;
      ConstraintLayout clSubscribeYearly = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribeYearly == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_hot_next;
      ImageView ivHotNext = ViewBindings.findChildViewById(rootView, id);
      if (ivHotNext == null) {
        break missingId;
      }

      id = R.id.iv_month_next;
      ImageView ivMonthNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthNext == null) {
        break missingId;
      }

      id = R.id.iv_quarter_next;
      ImageView ivQuarterNext = ViewBindings.findChildViewById(rootView, id);
      if (ivQuarterNext == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_compare;
      ImageView ivVipCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCompare == null) {
        break missingId;
      }

      id = R.id.line;
      // line is also taken as a plain View, with no narrower type required.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_index_container;
      LinearLayout llIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIndexContainer == null) {
        break missingId;
      }

      id = R.id.tv_banner_hint;
      TextView tvBannerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerHint == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If the layout had no tv_countdown, the 21 views above
      // would be found, this lookup would return null, and none of the IDs after it would be
      // searched.
      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_month_discount;
      TextView tvMonthDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDiscount == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      // The three price fields need the project's MarqueeTextView. A plain TextView under this ID
      // would fail the implicit cast.
      MarqueeTextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_offer_ends_in;
      TextView tvOfferEndsIn = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferEndsIn == null) {
        break missingId;
      }

      id = R.id.tv_quarter_discount;
      TextView tvQuarterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterDiscount == null) {
        break missingId;
      }

      id = R.id.tv_quarter_price;
      MarqueeTextView tvQuarterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterPrice == null) {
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

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_for_1_month;
      TextView tvUpgradeFor1Month = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeFor1Month == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_for_1_quarter;
      TextView tvUpgradeFor1Quarter = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeFor1Quarter == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_for_1_year;
      TextView tvUpgradeFor1Year = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeFor1Year == null) {
        break missingId;
      }

      id = R.id.tv_year_discount;
      TextView tvYearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDiscount == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      MarqueeTextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ConvenientBanner vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded. The cast of rootView throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityVipCircleSubscribeBinding((ConstraintLayout) rootView, btnCancelSubscribe,
          clCircleInfo, clHeader, clMid, clQuarterMonth, clSubscribeMonth, clSubscribeQuarter,
          clSubscribeYearly, clTitle, ivBanner, ivClose, ivHot, ivHotNext, ivMonthNext,
          ivQuarterNext, ivVip, ivVipCompare, line, llIndexContainer, tvBannerHint, tvCircleName,
          tvCountdown, tvDays, tvExplain, tvMonthDiscount, tvMonthPrice, tvOfferEndsIn,
          tvQuarterDiscount, tvQuarterPrice, tvRestore, tvTermsAndConditions, tvTitle, tvTitleHint,
          tvUpgradeFor1Month, tvUpgradeFor1Quarter, tvUpgradeFor1Year, tvYearDiscount, tvYearPrice,
          vpBanner);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. The message then
    // reads, for example, "Missing required view with ID: <package>:id/tv_countdown" rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
