/*
 * Gives typed access to the include_long_corners_ad layout: a NativeAdView holding a MediaView,
 * icon and tag images, a rating bar, and text and button views for a native ad. inflate builds the
 * tree and passes its root to bind. bind finds ten required views in a fixed order and either
 * constructs the binding or throws, naming the first missing id. The object keeps only these
 * references, and getRoot returns the bound NativeAdView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class IncludeLongCornersAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final Button btnAd;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final CardView cvMediaViewAd;

  @NonNull
  public final ImageView ivIconAd;

  @NonNull
  public final ImageView ivTagAd;

  /**
   * MediaView is the Google Mobile Ads view that displays a native ad's main image or video.
   */
  @NonNull
  public final MediaView mediaViewAd;

  @NonNull
  public final RatingBar rbRatingStarAd;

  @NonNull
  public final TextView tvDescribeAd;

  @NonNull
  public final TextView tvRatingNumAd;

  @NonNull
  public final TextView tvTitleAd;

  public IncludeLongCornersAdBinding(@NonNull NativeAdView rootView, @NonNull Button btnAd,
      @NonNull CardView cvIcon, @NonNull CardView cvMediaViewAd, @NonNull ImageView ivIconAd,
      @NonNull ImageView ivTagAd, @NonNull MediaView mediaViewAd, @NonNull RatingBar rbRatingStarAd,
      @NonNull TextView tvDescribeAd, @NonNull TextView tvRatingNumAd,
      @NonNull TextView tvTitleAd) {
    this.rootView = rootView;
    this.btnAd = btnAd;
    this.cvIcon = cvIcon;
    this.cvMediaViewAd = cvMediaViewAd;
    this.ivIconAd = ivIconAd;
    this.ivTagAd = ivTagAd;
    this.mediaViewAd = mediaViewAd;
    this.rbRatingStarAd = rbRatingStarAd;
    this.tvDescribeAd = tvDescribeAd;
    this.tvRatingNumAd = tvRatingNumAd;
    this.tvTitleAd = tvTitleAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLongCornersAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLongCornersAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is always the NativeAdView itself and not the parent. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_long_corners_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLongCornersAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. id keeps the failing id for the
      // message after the block.
      id = R.id.btn_ad;
      Button btnAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAd == null) {
        break missingId;
      }

      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      // cv_mediaView_ad and mediaView_ad are two different ids: the first resolves to a CardView
      // and the second to the MediaView. Swapping them would fail the lookup or the assignment's
      // type.
      id = R.id.cv_mediaView_ad;
      CardView cvMediaViewAd = ViewBindings.findChildViewById(rootView, id);
      if (cvMediaViewAd == null) {
        break missingId;
      }

      id = R.id.iv_icon_ad;
      ImageView ivIconAd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAd == null) {
        break missingId;
      }

      id = R.id.iv_tag_ad;
      ImageView ivTagAd = ViewBindings.findChildViewById(rootView, id);
      if (ivTagAd == null) {
        break missingId;
      }

      id = R.id.mediaView_ad;
      MediaView mediaViewAd = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewAd == null) {
        break missingId;
      }

      id = R.id.rb_rating_star_ad;
      RatingBar rbRatingStarAd = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingStarAd == null) {
        break missingId;
      }

      id = R.id.tv_describe_ad;
      TextView tvDescribeAd = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeAd == null) {
        break missingId;
      }

      id = R.id.tv_rating_num_ad;
      TextView tvRatingNumAd = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingNumAd == null) {
        break missingId;
      }

      id = R.id.tv_title_ad;
      TextView tvTitleAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAd == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a NativeAdView; otherwise it throws
      // ClassCastException.
      return new IncludeLongCornersAdBinding((NativeAdView) rootView, btnAd, cvIcon, cvMediaViewAd,
          ivIconAd, ivTagAd, mediaViewAd, rbRatingStarAd, tvDescribeAd, tvRatingNumAd, tvTitleAd);
    }
    // For example, if rb_rating_star_ad is absent, the message ends with :id/rb_rating_star_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
