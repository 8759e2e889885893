/*
 * Binds the ad layout, whose root is a Google Mobile Ads NativeAdView, to typed fields for its
 * container, card, two images and two text views. The static path runs inflate and then bind,
 * which finds these six children by id and throws with the resource name of the first missing one.
 * A public constructor lets other code build the binding from views it found itself. That
 * constructor also supplies btnAd, the one field bind never sets.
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

public final class IncludeDrawerLayoutAdBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, and both give the same NativeAdView.
   */
  @NonNull
  public final NativeAdView rootView;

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

  private IncludeDrawerLayoutAdBinding(@NonNull NativeAdView rootView,
      @NonNull ConstraintLayout clAd, @NonNull CardView cvImageAd, @NonNull ImageView ivIconAd,
      @NonNull ImageView ivImageAd, @NonNull TextView tvDescribeAd, @NonNull TextView tvTitleAd) {
    this.rootView = rootView;
    this.clAd = clAd;
    this.cvImageAd = cvImageAd;
    this.ivIconAd = ivIconAd;
    this.ivImageAd = ivImageAd;
    this.tvDescribeAd = tvDescribeAd;
    this.tvTitleAd = tvTitleAd;
  }

  /**
   * Neither final nor looked up by bind, so it stays null on the inflate and bind paths. It holds
   * a button only when the public constructor is used, and it can be reassigned later.
   */
  public Button btnAd;

  /** The program's screen builds its binding itself, from views it looked up by id. */
  public IncludeDrawerLayoutAdBinding(@NonNull NativeAdView rootView, @NonNull Button btnAd,
      @NonNull ConstraintLayout clAd, @NonNull CardView cvImageAd, @NonNull ImageView ivIconAd,
      @NonNull ImageView ivImageAd, @NonNull TextView tvDescribeAd, @NonNull TextView tvTitleAd) {
    // The six shared fields are delegated to the private constructor first, since a this(...) call
    // must come before any other statement. Only then is the extra button set.
    this(rootView, clAd, cvImageAd, ivIconAd, ivImageAd, tvDescribeAd, tvTitleAd);
    this.btnAd = btnAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDrawerLayoutAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDrawerLayoutAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment follows the flag below.
    View root = inflater.inflate(R.layout.include_drawer_layout_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDrawerLayoutAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out with id still naming the view that was not found, so the
    // message below identifies it.
    missingId: {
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

      // The root must be a NativeAdView. Any other root type makes this cast throw
      // ClassCastException even after all six children were found.
      return new IncludeDrawerLayoutAdBinding((NativeAdView) rootView, clAd, cvImageAd, ivIconAd,
          ivImageAd, tvDescribeAd, tvTitleAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
