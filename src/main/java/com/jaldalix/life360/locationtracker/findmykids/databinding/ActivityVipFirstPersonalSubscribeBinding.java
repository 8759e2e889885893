/*
 * Inflates the first personal-subscription screen and gathers its five named child views into
 * final fields. Both inflate overloads end in bind, which looks up each view by id in a fixed
 * order. It builds the object only after every lookup succeeds, and the first missing id aborts
 * with a NullPointerException that names that id. The layout's root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public final class ActivityVipFirstPersonalSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llIndexContainer;

  @NonNull
  public final TextView tvBannerHint;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final ConvenientBanner vpBanner;

  private ActivityVipFirstPersonalSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llIndexContainer,
      @NonNull TextView tvBannerHint,
      @NonNull TextView tvRestore,
      @NonNull TextView tvTermsAndConditions,
      @NonNull ConvenientBanner vpBanner) {
    this.rootView = rootView;
    this.llIndexContainer = llIndexContainer;
    this.tvBannerHint = tvBannerHint;
    this.tvRestore = tvRestore;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipFirstPersonalSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params. The
    // root's own layout attributes then take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipFirstPersonalSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // false here and is done by hand below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_first_personal_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipFirstPersonalSubscribeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // just returned null.
    int id;
    missingId: {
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

      id = R.id.vp_banner;
      ConvenientBanner vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityVipFirstPersonalSubscribeBinding((ConstraintLayout) rootView, llIndexContainer, tvBannerHint, tvRestore, tvTermsAndConditions, vpBanner);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // ll_index_container and tv_banner_hint were found but tv_restore was not, the message names
    // tv_restore rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
