/*
 * Gives typed access to the views of the activity_splash layout. These include a start button, a
 * ConstraintLayout Group, a ProgressBar, an index container and a ConvenientBanner from the
 * com.bigkoo library. The inflate overloads create the layout and call bind. bind looks up nine
 * children by id and reuses the root itself as clRoot, so clRoot and getRoot() are the same
 * object. A missing child stops bind with an exception that names its id.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jaldalix.life360.locationtracker.findmykids.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout helper. Setting its visibility applies to every view it references, so
   * those views can be shown or hidden together.
   */
  @NonNull
  public final Group groupNewUserViews;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOldUser;

  @NonNull
  public final LinearLayout llIndexContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBannerHint;

  /**
   * A third-party banner view. Only its lookup happens here; its pages and adapter are set up
   * elsewhere.
   */
  @NonNull
  public final ConvenientBanner vpBanner;

  /**
   * Public, unlike its siblings, so code other than bind can build an instance. Only bind checks
   * that each view was found.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull ConstraintLayout clRoot, @NonNull Group groupNewUserViews, @NonNull ImageView ivBg,
      @NonNull ImageView ivLogo, @NonNull ImageView ivOldUser,
      @NonNull LinearLayout llIndexContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBannerHint, @NonNull ConvenientBanner vpBanner) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clRoot = clRoot;
    this.groupNewUserViews = groupNewUserViews;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.ivOldUser = ivOldUser;
    this.llIndexContainer = llIndexContainer;
    this.progressBar = progressBar;
    this.tvBannerHint = tvBannerHint;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give the root no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is left to the addView
    // call. That call throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Keeps the current id so the message after the labelled block names the view that was not
    // found.
    int id;
    // Each failed lookup breaks to the throw; falling through to the return means all nine
    // children exist.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The root is not looked up but cast directly. If the root is not a ConstraintLayout, the
      // ClassCastException comes after btn_start is found and before group_new_user_views is
      // searched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.group_new_user_views;
      // The lookup casts to the declared type, so a view with this id but a different class throws
      // ClassCastException rather than returning null.
      Group groupNewUserViews = ViewBindings.findChildViewById(rootView, id);
      if (groupNewUserViews == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_old_user;
      ImageView ivOldUser = ViewBindings.findChildViewById(rootView, id);
      if (ivOldUser == null) {
        break missingId;
      }

      id = R.id.ll_index_container;
      LinearLayout llIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIndexContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_banner_hint;
      TextView tvBannerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerHint == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      // The lookup is by id alone; a view with this id that is not a ConvenientBanner fails on the
      // cast.
      ConvenientBanner vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // rootView and clRoot refer to the same view, so both fields and getRoot() return one
      // layout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnStart, clRoot,
          groupNewUserViews, ivBg, ivLogo, ivOldUser, llIndexContainer, progressBar, tvBannerHint,
          vpBanner);
    }
    // For example, if ll_index_container is absent, the first five lookups succeed, the next
    // breaks, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
