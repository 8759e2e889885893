/*
 * Gives typed access to the views of a native ad card whose root is a Google Mobile Ads
 * NativeAdView. inflate builds the layout and passes it to bind. bind fetches eight children by id
 * in order and stops at the first missing one with a NullPointerException that names its id. The
 * constructor and the root field are both private, so an instance can only come from inflate or
 * bind, and outside code reaches the root only through getRoot().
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class IncludeExitAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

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
  public final MediaView mediaViewAd;

  @NonNull
  public final TextView tvDescribeAd;

  @NonNull
  public final TextView tvTitleAd;

  /**
   * Private, and bind is its only caller, so every instance holds eight children that were all
   * found.
   */
  private IncludeExitAdBinding(@NonNull NativeAdView rootView,
      @NonNull Button btnAd,
      @NonNull ConstraintLayout clAd,
      @NonNull CardView cvImageAd,
      @NonNull ImageView ivIconAd,
      @NonNull ImageView ivImageAd,
      @NonNull MediaView mediaViewAd,
      @NonNull TextView tvDescribeAd,
      @NonNull TextView tvTitleAd) {
    this.rootView = rootView;
    this.btnAd = btnAd;
    this.clAd = clAd;
    this.cvImageAd = cvImageAd;
    this.ivIconAd = ivIconAd;
    this.ivImageAd = ivImageAd;
    this.mediaViewAd = mediaViewAd;
    this.tvDescribeAd = tvDescribeAd;
    this.tvTitleAd = tvTitleAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExitAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExitAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind receives the ad view itself;
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.include_exit_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExitAdBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break exits this block it names the view
    // that was missing.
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

      id = R.id.mediaView_ad;
      MediaView mediaViewAd = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewAd == null) {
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

      // The cast requires the layout's root to be a NativeAdView; a view with these children but a
      // different root type fails here with ClassCastException.
      return new IncludeExitAdBinding((NativeAdView) rootView, btnAd, clAd, cvImageAd, ivIconAd, ivImageAd, mediaViewAd, tvDescribeAd, tvTitleAd);
    }
    // Turns the numeric id into its resource name so the message is readable; for example, a
    // missing button gives the app package followed by :id/btn_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
