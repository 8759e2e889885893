/*
 * Gives typed access to the views of the activity_splash_a layout, so callers can use fields
 * instead of repeated lookups. The inflate overloads build the layout and pass its root to bind.
 * bind finds each required child by id and either returns an instance holding all of them or
 * throws, naming the first id it could not find. getRoot returns the top ConstraintLayout. The
 * fields are final, so a freshly inflated layout needs a new binding.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;

public final class ActivitySplashABinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Typed as a plain View, so ImageView methods need a cast despite the name.
   */
  @NonNull
  public final View ivBannerSign;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvChat1;

  @NonNull
  public final TextView tvChat2;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Private, so instances come only from bind, where every argument has already been checked as
   * non-null.
   */
  private ActivitySplashABinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivAvatar1,
      @NonNull ImageView ivAvatar2, @NonNull ImageView ivBanner, @NonNull View ivBannerSign,
      @NonNull ImageView ivLoading, @NonNull ImageView ivLogo, @NonNull TextView tvChat1,
      @NonNull TextView tvChat2, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivBanner = ivBanner;
    this.ivBannerSign = ivBannerSign;
    this.ivLoading = ivLoading;
    this.ivLogo = ivLogo;
    this.tvChat1 = tvChat1;
    this.tvChat2 = tvChat2;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashABinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params; attaching
    // is done by hand below. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashABinding bind(@NonNull View rootView) {
    // Holds the id last tried, so the code after the labelled block can report which view was
    // missing.
    int id;
    // Any failed lookup breaks out to the throw below; reaching the return means all ten views
    // were found.
    missingId: {
      id = R.id.cl_bottom;
      // The result is cast to the declared type, so a view with this id but a different class
      // throws ClassCastException rather than returning null.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_sign;
      View ivBannerSign = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerSign == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_chat_1;
      TextView tvChat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat1 == null) {
        break missingId;
      }

      id = R.id.tv_chat_2;
      TextView tvChat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat2 == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root fails this cast.
      return new ActivitySplashABinding((ConstraintLayout) rootView, clBottom, ivAvatar1, ivAvatar2,
          ivBanner, ivBannerSign, ivLoading, ivLogo, tvChat1, tvChat2, tvDescribe);
    }
    // For example, if iv_banner is absent, the first three lookups succeed and the fourth breaks
    // out. id still holds R.id.iv_banner, so the message ends with its resource name, of the form
    // package:id/iv_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
