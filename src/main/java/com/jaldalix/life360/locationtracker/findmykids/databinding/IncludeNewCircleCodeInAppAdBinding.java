/*
 * Gives typed access to the include_new_circle_code_in_app_ad layout: a NativeAdView whose
 * children show a native ad's title, description, icon, image, rating bar, rating number and a
 * button. inflate builds the tree and passes its root to bind. bind looks up nine required views
 * in a fixed order and throws on the first one missing, so a returned binding always has every
 * field set. The object stores only references, and getRoot returns the bound root.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class IncludeNewCircleCodeInAppAdBinding implements ViewBinding {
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
  public final RatingBar ratingBarAd;

  /**
   * This field is a TextView, so any rating value shown here is set as text, separately from
   * ratingBarAd.
   */
  @NonNull
  public final TextView ratingNumAd;

  @NonNull
  public final TextView tvDescribeAd;

  @NonNull
  public final TextView tvTitleAd;

  public IncludeNewCircleCodeInAppAdBinding(@NonNull NativeAdView rootView,
      @NonNull Button btnAd, @NonNull ConstraintLayout clAd, @NonNull CardView cvImageAd,
      @NonNull ImageView ivIconAd, @NonNull ImageView ivImageAd, @NonNull RatingBar ratingBarAd,
      @NonNull TextView ratingNumAd, @NonNull TextView tvDescribeAd, @NonNull TextView tvTitleAd) {
    this.rootView = rootView;
    this.btnAd = btnAd;
    this.clAd = clAd;
    this.cvImageAd = cvImageAd;
    this.ivIconAd = ivIconAd;
    this.ivImageAd = ivImageAd;
    this.ratingBarAd = ratingBarAd;
    this.ratingNumAd = ratingNumAd;
    this.tvDescribeAd = tvDescribeAd;
    this.tvTitleAd = tvTitleAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewCircleCodeInAppAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewCircleCodeInAppAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's NativeAdView, which bind
    // casts. Attaching is done by hand, and with attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.include_new_circle_code_in_app_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewCircleCodeInAppAdBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still naming that view, so the throw after
    // it reports the first missing id in lookup order.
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

      // These ids are rating_bar_ad and rating_num_ad, not the rb_rating_star_ad and
      // tv_rating_num_ad used by IncludeLongCornersAdBinding. A layout built for one of these
      // bindings will not bind with the other.
      id = R.id.rating_bar_ad;
      RatingBar ratingBarAd = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarAd == null) {
        break missingId;
      }

      id = R.id.rating_num_ad;
      TextView ratingNumAd = ViewBindings.findChildViewById(rootView, id);
      if (ratingNumAd == null) {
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

      // The cast requires the layout's root to be a NativeAdView; any other root type throws
      // ClassCastException.
      return new IncludeNewCircleCodeInAppAdBinding((NativeAdView) rootView, btnAd, clAd, cvImageAd,
          ivIconAd, ivImageAd, ratingBarAd, ratingNumAd, tvDescribeAd, tvTitleAd);
    }
    // Converts the failing numeric id to its resource name. For example, a missing btn_ad gives a
    // name ending in :id/btn_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
