/*
 * Holds direct references to the drawer's child views, and a nested binding for the ad block
 * inside it, so callers can use them without repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes a view inflated
 * elsewhere straight to bind. bind resolves each required child by id in a fixed order and throws
 * on the first one it cannot find, naming that id. The ad slot is then wrapped by
 * IncludeDrawerLayoutAdBinding. Every field is final and set once in the constructor.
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
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarImageView;

/**
 * Binding for include_drawer_layout, the home screen's drawer. rootView is public: the home screen
 * sets the drawer's background on it.
 */
public final class IncludeDrawerLayoutBinding implements ViewBinding {
  /**
   * This is the same object that getRoot() returns; bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final ConstraintLayout clCircleManagement;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clPlaceAlert;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clSubscribe;

  @NonNull
  public final ImageView ivUserInfoNext;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivVisitor;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvEditAccountInformation;

  @NonNull
  public final TextView tvName;

  /**
   * Wraps the view found under unifiedNativeAdView_ad, so the views inside the ad block are
   * reached through this nested binding rather than through fields of this class.
   */
  @NonNull
  public final IncludeDrawerLayoutAdBinding unifiedNativeAdViewAd;

  /**
   * Public, so a binding can be assembled from views already in hand; only bind checks that each
   * view was actually found before calling it.
   */
  public IncludeDrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView avatarImageView, @NonNull ConstraintLayout clCircleManagement,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clFeedback,
      @NonNull ConstraintLayout clPlaceAlert, @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clSubscribe,
      @NonNull ImageView ivUserInfoNext, @NonNull ImageView ivVipIcon, @NonNull ImageView ivVisitor,
      @NonNull View line, @NonNull TextView tvEditAccountInformation, @NonNull TextView tvName,
      @NonNull IncludeDrawerLayoutAdBinding unifiedNativeAdViewAd) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.clCircleManagement = clCircleManagement;
    this.clEdit = clEdit;
    this.clFeedback = clFeedback;
    this.clPlaceAlert = clPlaceAlert;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clShare = clShare;
    this.clSubscribe = clSubscribe;
    this.ivUserInfoNext = ivUserInfoNext;
    this.ivVipIcon = ivVipIcon;
    this.ivVisitor = ivVisitor;
    this.line = line;
    this.tvEditAccountInformation = tvEditAccountInformation;
    this.tvName = tvName;
    this.unifiedNativeAdViewAd = unifiedNativeAdViewAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so the value
    // passed to bind is the layout's own root and not the parent; passing attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.include_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed assignment from findChildViewById casts the found view, so a view with the right id
   * but the wrong class fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public static IncludeDrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before every lookup, so any break leaves this block with id
    // naming the view that was not found; only a complete set of views reaches the return inside
    // it.
    missingId: {
      id = R.id.avatarImageView;
      AvatarImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.cl_circle_management;
      ConstraintLayout clCircleManagement = ViewBindings.findChildViewById(rootView, id);
      if (clCircleManagement == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.cl_place_alert;
      ConstraintLayout clPlaceAlert = ViewBindings.findChildViewById(rootView, id);
      if (clPlaceAlert == null) {
        break missingId;
      }

      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cl_subscribe;
      ConstraintLayout clSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_user_info_next;
      ImageView ivUserInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoNext == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_visitor;
      ImageView ivVisitor = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_information;
      TextView tvEditAccountInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountInformation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The ad slot is fetched as a plain View, because its children are bound separately by
      // IncludeDrawerLayoutAdBinding.bind on the next line.
      id = R.id.unifiedNativeAdView_ad;
      View unifiedNativeAdViewAd = ViewBindings.findChildViewById(rootView, id);
      if (unifiedNativeAdViewAd == null) {
        break missingId;
      }
      IncludeDrawerLayoutAdBinding binding_unifiedNativeAdViewAd = IncludeDrawerLayoutAdBinding.bind(unifiedNativeAdViewAd);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new IncludeDrawerLayoutBinding((ConstraintLayout) rootView, avatarImageView,
          clCircleManagement, clEdit, clFeedback, clPlaceAlert, clPrivacyPolicy, clShare,
          clSubscribe, ivUserInfoNext, ivVipIcon, ivVisitor, line, tvEditAccountInformation, tvName,
          binding_unifiedNativeAdViewAd);
    }
    // Example: if tv_name is absent, id still holds R.id.tv_name, and the message ends with that
    // id's full resource name in the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
