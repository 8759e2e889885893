/*
 * Holds typed, final references to the views of the activity_new_user_circle_code layout, so
 * callers need no repeated id lookups. A caller gets an instance from inflate, which builds the
 * view tree and passes its root to bind, or from bind on a tree it already has. bind finds every
 * required child by id in a fixed order and throws an exception naming the first one it cannot
 * find. The ad area is an included layout, so it is exposed as a nested
 * IncludeNewCircleCodeInAppAdBinding, and its inner views are reached through that object.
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

public final class ActivityNewUserCircleCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clParentGenerateInvitationCode;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvCircleInvitationCodeHint;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvHint;

  /**
   * tvInvitationCode1 to tvInvitationCode6 are six separate TextViews, and this class writes no
   * text into any of them; whatever shows a code across the boxes has to set each one itself.
   */
  @NonNull
  public final TextView tvInvitationCode1;

  @NonNull
  public final TextView tvInvitationCode2;

  @NonNull
  public final TextView tvInvitationCode3;

  @NonNull
  public final TextView tvInvitationCode4;

  @NonNull
  public final TextView tvInvitationCode5;

  @NonNull
  public final TextView tvInvitationCode6;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a nested binding rather than a view; it is built by
   * IncludeNewCircleCodeInAppAdBinding.bind from the view found under R.id.unifiedNativeAdView_ad.
   */
  @NonNull
  public final IncludeNewCircleCodeInAppAdBinding unifiedNativeAdViewAd;

  /**
   * The constructor only stores references and performs no lookup or null check. A caller that
   * invokes it directly must therefore supply views from the same inflated tree, whereas bind
   * checks every one of them before calling it.
   */
  public ActivityNewUserCircleCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ConstraintLayout clParentGenerateInvitationCode,
      @NonNull ImageView ivBanner, @NonNull TextView tvCircleInvitationCodeHint,
      @NonNull TextView tvCircleName, @NonNull TextView tvCopy, @NonNull TextView tvHint,
      @NonNull TextView tvInvitationCode1, @NonNull TextView tvInvitationCode2,
      @NonNull TextView tvInvitationCode3, @NonNull TextView tvInvitationCode4,
      @NonNull TextView tvInvitationCode5, @NonNull TextView tvInvitationCode6,
      @NonNull TextView tvTitle,
      @NonNull IncludeNewCircleCodeInAppAdBinding unifiedNativeAdViewAd) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clParentGenerateInvitationCode = clParentGenerateInvitationCode;
    this.ivBanner = ivBanner;
    this.tvCircleInvitationCodeHint = tvCircleInvitationCodeHint;
    this.tvCircleName = tvCircleName;
    this.tvCopy = tvCopy;
    this.tvHint = tvHint;
    this.tvInvitationCode1 = tvInvitationCode1;
    this.tvInvitationCode2 = tvInvitationCode2;
    this.tvInvitationCode3 = tvInvitationCode3;
    this.tvInvitationCode4 = tvInvitationCode4;
    this.tvInvitationCode5 = tvInvitationCode5;
    this.tvInvitationCode6 = tvInvitationCode6;
    this.tvTitle = tvTitle;
    this.unifiedNativeAdViewAd = unifiedNativeAdViewAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserCircleCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params derived from a parent and stays
    // detached until a caller places it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserCircleCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater create layout params for the
    // root from parent without adding it. The add happens below, and only on request. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_user_circle_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown even though the
    // root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserCircleCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // This is a labeled block: any failed lookup breaks out to the error path below while id still
    // names that view. Reaching the return means all fifteen children were found.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById searches below rootView and returns null when nothing carries the id.
      // Its generic result is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_parent_generate_invitation_code;
      ConstraintLayout clParentGenerateInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (clParentGenerateInvitationCode == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_circle_invitation_code_hint;
      TextView tvCircleInvitationCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleInvitationCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_1;
      TextView tvInvitationCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode1 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_2;
      TextView tvInvitationCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode2 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_3;
      TextView tvInvitationCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode3 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_4;
      TextView tvInvitationCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode4 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_5;
      TextView tvInvitationCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode5 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_6;
      TextView tvInvitationCode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode6 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unifiedNativeAdView_ad;
      View unifiedNativeAdViewAd = ViewBindings.findChildViewById(rootView, id);
      if (unifiedNativeAdViewAd == null) {
        break missingId;
      }
      // Only the included layout's root is checked here. The nested bind then resolves that
      // layout's own views before this binding is built.
      IncludeNewCircleCodeInAppAdBinding binding_unifiedNativeAdViewAd = IncludeNewCircleCodeInAppAdBinding.bind(unifiedNativeAdViewAd);

      // rootView is cast to ConstraintLayout, so bind accepts only a tree whose root is that class
      // and throws ClassCastException for any other root.
      return new ActivityNewUserCircleCodeBinding((ConstraintLayout) rootView, btnContinue,
          clParentGenerateInvitationCode, ivBanner, tvCircleInvitationCodeHint, tvCircleName,
          tvCopy, tvHint, tvInvitationCode1, tvInvitationCode2, tvInvitationCode3, tvInvitationCode4,
          tvInvitationCode5, tvInvitationCode6, tvTitle, binding_unifiedNativeAdViewAd);
    }
    // This line is reached only through a break, so id holds the first missing view. For example,
    // if tv_copy is absent, the six lookups before it succeed and the name returned has the form
    // package:id/tv_copy. getResourceName throws if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
