/*
 * Inflates or wraps the monthly circle-upgrade dialog layout and keeps typed references to its
 * root ConstraintLayout and seven children: a subscribe button, banner and discount images, a
 * LeanTextView and three text views. Each inflate overload funnels into bind, which resolves the
 * children in a fixed order and only then calls the private constructor, so every public field is
 * set once and none is null.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.LeanTextView;

public final class DialogMonthCircleUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribeNow;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final LeanTextView leanTextView;

  @NonNull
  public final TextView tvLimitedTimeOffer;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvMorePrivileges;

  private DialogMonthCircleUpgradeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubscribeNow, @NonNull ImageView ivBanner, @NonNull ImageView ivDiscount,
      @NonNull LeanTextView leanTextView, @NonNull TextView tvLimitedTimeOffer,
      @NonNull TextView tvMonthPrice, @NonNull TextView tvMorePrivileges) {
    this.rootView = rootView;
    this.btnSubscribeNow = btnSubscribeNow;
    this.ivBanner = ivBanner;
    this.ivDiscount = ivDiscount;
    this.leanTextView = leanTextView;
    this.tvLimitedTimeOffer = tvLimitedTimeOffer;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMorePrivileges = tvMorePrivileges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthCircleUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached, and its XML layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthCircleUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than parent, which is
    // what bind expects; attaching is a separate step that needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_month_circle_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthCircleUpgradeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_subscribe_now;
      Button btnSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeNow == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.leanTextView;
      // findChildViewById is generic, so the assignment casts the result to the app's
      // LeanTextView; a different view type at this id fails with ClassCastException instead of
      // the missing-view exception.
      LeanTextView leanTextView = ViewBindings.findChildViewById(rootView, id);
      if (leanTextView == null) {
        break missingId;
      }

      id = R.id.tv_limited_time_offer;
      TextView tvLimitedTimeOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTimeOffer == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_more_privileges;
      TextView tvMorePrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePrivileges == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast additionally requires a
      // ConstraintLayout root.
      return new DialogMonthCircleUpgradeLayoutBinding((ConstraintLayout) rootView, btnSubscribeNow,
          ivBanner, ivDiscount, leanTextView, tvLimitedTimeOffer, tvMonthPrice, tvMorePrivileges);
    }
    // id holds the first failed lookup; if both iv_discount and tv_month_price are missing, only
    // iv_discount is named, as package:id/iv_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
