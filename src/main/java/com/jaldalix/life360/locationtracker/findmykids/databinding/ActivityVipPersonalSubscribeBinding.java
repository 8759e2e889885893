/*
 * Inflates the personal-subscription screen and exposes its twenty-one named views as final
 * fields, next to the private root. Both inflate overloads hand the inflated tree to bind. bind
 * looks up each id in field order and stops at the first one that is absent. Only when all are
 * present does it call the private constructor, so a built instance never holds a null view. A
 * missing view surfaces as a NullPointerException naming the resource, and a root that is not a
 * ConstraintLayout surfaces as a ClassCastException.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public final class ActivityVipPersonalSubscribeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelSubscribe;

  /**
   * clMonth, clQuarter and clYear are three separate containers, each found under its own id. bind
   * fails if any single one of them is absent.
   */
  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clQuarter;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVipCompare;

  @NonNull
  public final LinearLayout llIndexContainer;

  @NonNull
  public final RadioButton rbDebug;

  @NonNull
  public final RadioButton rbRelease;

  /**
   * The radio group and the two radio buttons before it are bound as three independent fields.
   * Which button is checked is read from the views and not stored here.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvBannerHint;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvMonthThreeDayPrice;

  @NonNull
  public final TextView tvQuarterEveryMonthPrice;

  @NonNull
  public final TextView tvQuarterPrice;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvYearEveryMonthPrice;

  @NonNull
  public final TextView tvYearPrice;

  /**
   * Typed as the banner library's ConvenientBanner. If vp_banner in the layout is declared as any
   * other class, the generic lookup's assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConvenientBanner vpBanner;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null. Several neighbouring parameters share a type, for example the nine
   * TextViews. The argument order in bind's final call must therefore match this list exactly,
   * because a swap would still compile.
   */
  private ActivityVipPersonalSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelSubscribe,
      @NonNull ConstraintLayout clMonth,
      @NonNull ConstraintLayout clQuarter,
      @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clYear,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivVipCompare,
      @NonNull LinearLayout llIndexContainer,
      @NonNull RadioButton rbDebug,
      @NonNull RadioButton rbRelease,
      @NonNull RadioGroup rg,
      @NonNull TextView tvBannerHint,
      @NonNull TextView tvMonthPrice,
      @NonNull TextView tvMonthThreeDayPrice,
      @NonNull TextView tvQuarterEveryMonthPrice,
      @NonNull TextView tvQuarterPrice,
      @NonNull TextView tvRestore,
      @NonNull TextView tvTermsAndConditions,
      @NonNull TextView tvYearEveryMonthPrice,
      @NonNull TextView tvYearPrice,
      @NonNull ConvenientBanner vpBanner) {
    this.rootView = rootView;
    this.btnCancelSubscribe = btnCancelSubscribe;
    this.clMonth = clMonth;
    this.clQuarter = clQuarter;
    this.clTitle = clTitle;
    this.clYear = clYear;
    this.ivClose = ivClose;
    this.ivVipCompare = ivVipCompare;
    this.llIndexContainer = llIndexContainer;
    this.rbDebug = rbDebug;
    this.rbRelease = rbRelease;
    this.rg = rg;
    this.tvBannerHint = tvBannerHint;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMonthThreeDayPrice = tvMonthThreeDayPrice;
    this.tvQuarterEveryMonthPrice = tvQuarterEveryMonthPrice;
    this.tvQuarterPrice = tvQuarterPrice;
    this.tvRestore = tvRestore;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvYearEveryMonthPrice = tvYearEveryMonthPrice;
    this.tvYearPrice = tvYearPrice;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPersonalSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller must add the root to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPersonalSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build suitable layout params while attach stays false.
    // Attaching is then done explicitly, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_vip_personal_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPersonalSubscribeBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after any break it still holds the id that was just
    // looked up and not found.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so when several views are missing only the
      // earliest is reported. For example, if both cl_year and tv_restore are absent, the
      // exception names cl_year.
      id = R.id.btn_cancel_subscribe;
      Button btnCancelSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscribe == null) {
        break missingId;
      }

      id = R.id.cl_month;
      ConstraintLayout clMonth = ViewBindings.findChildViewById(rootView, id);
      if (clMonth == null) {
        break missingId;
      }

      id = R.id.cl_quarter;
      ConstraintLayout clQuarter = ViewBindings.findChildViewById(rootView, id);
      if (clQuarter == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_year;
      ConstraintLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_vip_compare;
      ImageView ivVipCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCompare == null) {
        break missingId;
      }

      id = R.id.ll_index_container;
      LinearLayout llIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIndexContainer == null) {
        break missingId;
      }

      id = R.id.rb_debug;
      RadioButton rbDebug = ViewBindings.findChildViewById(rootView, id);
      if (rbDebug == null) {
        break missingId;
      }

      id = R.id.rb_release;
      RadioButton rbRelease = ViewBindings.findChildViewById(rootView, id);
      if (rbRelease == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_banner_hint;
      TextView tvBannerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerHint == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_month_three_day_price;
      TextView tvMonthThreeDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthThreeDayPrice == null) {
        break missingId;
      }

      id = R.id.tv_quarter_every_month_price;
      TextView tvQuarterEveryMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterEveryMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_quarter_price;
      TextView tvQuarterPrice = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_year_every_month_price;
      TextView tvYearEveryMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearEveryMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ConvenientBanner vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned a view. The cast then requires the
      // layout's root to be a ConstraintLayout.
      return new ActivityVipPersonalSubscribeBinding((ConstraintLayout) rootView, btnCancelSubscribe, clMonth, clQuarter, clTitle, clYear, ivClose, ivVipCompare, llIndexContainer, rbDebug, rbRelease, rg, tvBannerHint, tvMonthPrice, tvMonthThreeDayPrice, tvQuarterEveryMonthPrice, tvQuarterPrice, tvRestore, tvTermsAndConditions, tvYearEveryMonthPrice, tvYearPrice, vpBanner);
    }
    // Converts the last failed id into its full resource name so the error shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
