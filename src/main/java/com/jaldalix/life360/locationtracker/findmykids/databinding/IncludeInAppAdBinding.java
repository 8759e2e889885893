/*
 * Gives typed access to the views of the include_in_app_ad layout, whose root is a Google Mobile
 * Ads NativeAdView. inflate builds the tree and calls bind, which finds seven required views in a
 * fixed order and throws on the first one missing. The constructor also fills a second set of
 * fields: four of them alias views already held under ad-oriented names, and two are looked up
 * directly. The same view objects can therefore be reached through two fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class IncludeInAppAdBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot, so both give the same NativeAdView instance.
   */
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final Button btnAd;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final CardView cvImageAd;

  @NonNull
  public final ImageView ivIconAd;

  @NonNull
  public final ImageView ivImageAd;

  @NonNull
  public final TextView tvDescribeAd;

  @NonNull
  public final TextView tvTitleAd;

  private IncludeInAppAdBinding(@NonNull NativeAdView rootView, @NonNull Button btnAd,
      @NonNull ConstraintLayout clAd, @NonNull CardView cvImageAd, @NonNull ImageView ivIconAd,
      @NonNull ImageView ivImageAd, @NonNull TextView tvDescribeAd, @NonNull TextView tvTitleAd) {
    this.rootView = rootView;
    this.btnAd = btnAd;
    this.clAd = clAd;
    this.cvImageAd = cvImageAd;
    this.ivIconAd = ivIconAd;
    this.ivImageAd = ivImageAd;
    this.tvDescribeAd = tvDescribeAd;
    this.tvTitleAd = tvTitleAd;
    // These four assignments only copy references. adHeadline and tvTitleAd, for example, are the
    // same TextView, so text set through either shows through both.
    this.adHeadline = tvTitleAd;
    this.adCallToAction = btnAd;
    this.adBody = tvDescribeAd;
    this.adIcon = ivIconAd;
    // Unlike the views above, these two are found with View.findViewById and not checked. Each
    // field is null when the layout has no view with that id, so a caller has to test it before
    // use.
    this.adLoading = rootView.findViewById(R.id.ad_loading);
    this.adPlaceholder = rootView.findViewById(R.id.ad_placeholder);
  }

  /** The names the history screen uses for the ad's views. */
  public final TextView adHeadline, adBody;
  public final Button adCallToAction;
  public final ImageView adIcon;
  public final View adLoading, adPlaceholder;

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInAppAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInAppAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own NativeAdView, which bind casts.
    // Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_in_app_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInAppAdBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, which the
    // lines after the block turn into the error message.
    missingId: {
      id = R.id.btn_ad;
      Button btnAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAd == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cv_image_ad;
      CardView cvImageAd = ViewBindings.findChildViewById(rootView, id);
      if (cvImageAd == null) {
        break missingId;
      }

      id = R.id.iv_icon_ad;
      ImageView ivIconAd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAd == null) {
        break missingId;
      }

      id = R.id.iv_image_ad;
      ImageView ivImageAd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAd == null) {
        break missingId;
      }

      id = R.id.tv_describe_ad;
      TextView tvDescribeAd = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeAd == null) {
        break missingId;
      }

      id = R.id.tv_title_ad;
      TextView tvTitleAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NativeAdView. The ad_loading and
      // ad_placeholder lookups run later, inside the constructor, and cannot make bind fail.
      return new IncludeInAppAdBinding((NativeAdView) rootView, btnAd, clAd, cvImageAd, ivIconAd,
          ivImageAd, tvDescribeAd, tvTitleAd);
    }
    // Resource name of the first missing id, used only to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
