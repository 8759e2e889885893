/*
 * Gives the main screen's code typed handles to the views of the main layout, so it needs no id
 * lookups of its own. There are two ways to build one. The first is inflate, which calls bind,
 * which finds each child by id and then calls the private constructor. The second is the public
 * constructor, which takes views the screen has already found. All view fields are fixed at
 * construction except the radio buttons, check marks and unread count, which only the public
 * constructor fills. getRoot always returns the same drawer object that is held in drawerLayout.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.CustomLinear;
import com.jaldalix.life360.locationtracker.findmykids.views.CustomRadioGroup;
import com.jaldalix.life360.locationtracker.findmykids.views.NumberShapeTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view getRoot returns. When built by bind, it is rootView itself if that is a DrawerLayout,
   * and otherwise the child with the drawer_layout id. So it is not always the inflated top view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Barrier barrierRefresh;

  @NonNull
  public final View bgCircle;

  @NonNull
  public final View bgCircleDialog;

  @NonNull
  public final View bgCircleShadow;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ViewGroup clBanner;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clHomeTitle;

  @NonNull
  public final ConstraintLayout clRoute;

  @NonNull
  public final ConstraintLayout clSlide;

  /**
   * A nested binding over the included drawer layout, built by IncludeDrawerLayoutBinding.bind on
   * the view found at cl_slide_layout.
   */
  @NonNull
  public final IncludeDrawerLayoutBinding clSlideLayout;

  @NonNull
  public final CustomRadioGroup customRadioGroup;

  /**
   * Both constructors pass the same object here and to rootView, so this field and getRoot()
   * always refer to one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivAnimRefresh;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSelectCircle;

  @NonNull
  public final ImageView ivSliderDrawer;

  @NonNull
  public final ImageView ivSos;

  @NonNull
  public final ImageView ivTitleMask;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final NumberShapeTextView numberShapeView;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvUnreadPoint;

  /**
   * A nested binding made by IncludeInAppAdBinding.bind on the view with the
   * unifiedNativeAdView_ad id.
   */
  @NonNull
  public final IncludeInAppAdBinding unifiedNativeAdViewAd;

  /**
   * Stores each argument as given and does no lookups or null checks. Callers must already have
   * resolved every view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull Barrier barrierRefresh,
      @NonNull View bgCircle, @NonNull View bgCircleDialog, @NonNull View bgCircleShadow,
      @NonNull ConstraintLayout clAd, @NonNull ViewGroup clBanner,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clHomeTitle,
      @NonNull ConstraintLayout clRoute, @NonNull ConstraintLayout clSlide,
      @NonNull IncludeDrawerLayoutBinding clSlideLayout, @NonNull CustomRadioGroup customRadioGroup,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragment,
      @NonNull ImageView ivAnimRefresh, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSelectCircle, @NonNull ImageView ivSliderDrawer,
      @NonNull ImageView ivSos, @NonNull ImageView ivTitleMask, @NonNull ImageView ivVip,
      @NonNull NumberShapeTextView numberShapeView, @NonNull TextView tvCircleName,
      @NonNull TextView tvUnreadPoint, @NonNull IncludeInAppAdBinding unifiedNativeAdViewAd) {
    this.rootView = rootView;
    this.barrierRefresh = barrierRefresh;
    this.bgCircle = bgCircle;
    this.bgCircleDialog = bgCircleDialog;
    this.bgCircleShadow = bgCircleShadow;
    this.clAd = clAd;
    this.clBanner = clBanner;
    this.clBg = clBg;
    this.clHomeTitle = clHomeTitle;
    this.clRoute = clRoute;
    this.clSlide = clSlide;
    this.clSlideLayout = clSlideLayout;
    this.customRadioGroup = customRadioGroup;
    this.drawerLayout = drawerLayout;
    this.fragment = fragment;
    this.ivAnimRefresh = ivAnimRefresh;
    this.ivRefresh = ivRefresh;
    this.ivSelectCircle = ivSelectCircle;
    this.ivSliderDrawer = ivSliderDrawer;
    this.ivSos = ivSos;
    this.ivTitleMask = ivTitleMask;
    this.ivVip = ivVip;
    this.numberShapeView = numberShapeView;
    this.tvCircleName = tvCircleName;
    this.tvUnreadPoint = tvUnreadPoint;
    this.unifiedNativeAdViewAd = unifiedNativeAdViewAd;
  }

  /**
   * These are not final and are not in the layout lookup chain. bind and inflate never set them,
   * so they stay null on a binding from those paths. Only the public constructor assigns them.
   */
  public RadioButton rbCircle, rbChat, rbSafety;
  public ImageView ivCircleChecked, ivChatChecked, ivSafetyChecked;
  public TextView tvUnreadCount;

  /**
   * The program's screen builds its binding itself, from views it looked up by id; the other
   * fields are looked up under root. getRoot() stays the drawer, as its type says, and the screen
   * shows root itself.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clHomeTitle, @NonNull ConstraintLayout clRoute,
      @NonNull ConstraintLayout clSlide, @NonNull IncludeDrawerLayoutBinding clSlideLayout,
      @NonNull ConstraintLayout clSwitchCircle, @NonNull ConstraintLayout clTabCircle,
      @NonNull ConstraintLayout clTabMessage, @NonNull ConstraintLayout clTabSafety,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragment, @NonNull View innerView,
      @NonNull ImageView ivAnimRefresh, @NonNull ImageView ivChatChecked,
      @NonNull ImageView ivCircleChecked, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSafetyChecked, @NonNull ImageView ivSelectCircle,
      @NonNull ImageView ivSliderDrawer, @NonNull ImageView ivSos, @NonNull ImageView ivTitleMask,
      @NonNull ImageView ivVip, @NonNull View outerView, @NonNull RadioButton rbChat,
      @NonNull RadioButton rbCircle, @NonNull RadioButton rbSafety, @NonNull TextView tvCircleName,
      @NonNull TextView tvUnreadCount, @NonNull TextView tvUnreadPoint,
      @NonNull IncludeInAppAdBinding unifiedNativeAdViewAd) {
    // Six views come from root.findViewById rather than from arguments: the barrier, the three
    // circle backgrounds, customRadioGroup and numberShapeView. For example, bgCircle is whatever
    // root holds under bg_circle. drawerLayout is passed twice, so it becomes both the root and
    // the drawerLayout field.
    this(drawerLayout, root.findViewById(R.id.barrier_refresh), root.findViewById(R.id.bg_circle),
        root.findViewById(R.id.bg_circle_dialog), root.findViewById(R.id.bg_circle_shadow), clAd,
        clBanner, clBg, clHomeTitle, clRoute, clSlide, clSlideLayout,
        root.findViewById(R.id.customRadioGroup), drawerLayout, fragment, ivAnimRefresh, ivRefresh,
        ivSelectCircle, ivSliderDrawer, ivSos, ivTitleMask, ivVip,
        root.findViewById(R.id.numberShapeView), tvCircleName, tvUnreadPoint, unifiedNativeAdViewAd);
    // These assignments must come after the this(...) call, because Java requires the delegated
    // constructor call to be the first statement.
    this.rbCircle = rbCircle;
    this.rbChat = rbChat;
    this.rbSafety = rbSafety;
    this.ivCircleChecked = ivCircleChecked;
    this.ivChatChecked = ivChatChecked;
    this.ivSafetyChecked = ivSafetyChecked;
    this.tvUnreadCount = tvUnreadCount;
  }

  /**
   * Returns the drawer chosen at construction, not necessarily the view that was inflated or
   * shown.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout's root therefore gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root by hand. This way bind
    // receives the layout's own root rather than the parent, whichever way attachToParent is set.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so lookups happen on the finished tree in either case.
    return bind(root);
  }

  /**
   * Resolves every required child in a fixed order and returns a binding on the first complete
   * pass. The first absent view stops the work and raises an exception naming it, so the exception
   * never reports more than one missing id.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // Each step sets id before its lookup. A break therefore leaves the block with id holding
    // exactly the view that was not found, and the code after the block reads it.
    missingId: {
      id = R.id.barrier_refresh;
      Barrier barrierRefresh = ViewBindings.findChildViewById(rootView, id);
      if (barrierRefresh == null) {
        break missingId;
      }

      id = R.id.bg_circle;
      View bgCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.bg_circle_dialog;
      View bgCircleDialog = ViewBindings.findChildViewById(rootView, id);
      if (bgCircleDialog == null) {
        break missingId;
      }

      id = R.id.bg_circle_shadow;
      View bgCircleShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgCircleShadow == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      // cl_banner is fetched as a plain ViewGroup, unlike the other cl_ containers, which are
      // typed ConstraintLayout. Any ViewGroup subclass at that id satisfies the lookup.
      ViewGroup clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_home_title;
      ConstraintLayout clHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (clHomeTitle == null) {
        break missingId;
      }

      id = R.id.cl_route;
      ConstraintLayout clRoute = ViewBindings.findChildViewById(rootView, id);
      if (clRoute == null) {
        break missingId;
      }

      id = R.id.cl_slide;
      ConstraintLayout clSlide = ViewBindings.findChildViewById(rootView, id);
      if (clSlide == null) {
        break missingId;
      }

      id = R.id.cl_slide_layout;
      // An included layout is looked up as a plain View first. Its presence is checked the same
      // way as the others before it is wrapped in a nested binding.
      View clSlideLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSlideLayout == null) {
        break missingId;
      }
      // The nested bind runs on the included view's own subtree. Any failure it has comes from
      // inside IncludeDrawerLayoutBinding.bind, not from this block's missing-id report.
      IncludeDrawerLayoutBinding binding_clSlideLayout = IncludeDrawerLayoutBinding.bind(clSlideLayout);

      id = R.id.customRadioGroup;
      CustomRadioGroup customRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (customRadioGroup == null) {
        break missingId;
      }

      // The drawer is the only view that skips the id update and null check. If rootView is a
      // DrawerLayout, no lookup is made at all.
      DrawerLayout drawerLayout = rootView instanceof DrawerLayout ? (DrawerLayout) rootView
          : ViewBindings.findChildViewById(rootView, R.id.drawer_layout);

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.iv_anim_refresh;
      ImageView ivAnimRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimRefresh == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_select_circle;
      ImageView ivSelectCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCircle == null) {
        break missingId;
      }

      id = R.id.iv_slider_drawer;
      ImageView ivSliderDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivSliderDrawer == null) {
        break missingId;
      }

      id = R.id.iv_sos;
      ImageView ivSos = ViewBindings.findChildViewById(rootView, id);
      if (ivSos == null) {
        break missingId;
      }

      id = R.id.iv_title_mask;
      ImageView ivTitleMask = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMask == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.numberShapeView;
      NumberShapeTextView numberShapeView = ViewBindings.findChildViewById(rootView, id);
      if (numberShapeView == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_unread_point;
      TextView tvUnreadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadPoint == null) {
        break missingId;
      }

      id = R.id.unifiedNativeAdView_ad;
      View unifiedNativeAdViewAd = ViewBindings.findChildViewById(rootView, id);
      if (unifiedNativeAdViewAd == null) {
        break missingId;
      }
      // As with the drawer include, the ad include must be found before its nested binding can be
      // made from it.
      IncludeInAppAdBinding binding_unifiedNativeAdViewAd = IncludeInAppAdBinding.bind(unifiedNativeAdViewAd);

      // The resolved drawer goes in as the root and again as the drawerLayout field, matching the
      // public constructor's use of one drawer for both.
      return new ActivityMainBinding(drawerLayout, barrierRefresh, bgCircle,
          bgCircleDialog, bgCircleShadow, clAd, clBanner, clBg, clHomeTitle, clRoute, clSlide,
          binding_clSlideLayout, customRadioGroup, drawerLayout, fragment, ivAnimRefresh,
          ivRefresh, ivSelectCircle, ivSliderDrawer, ivSos, ivTitleMask, ivVip, numberShapeView,
          tvCircleName, tvUnreadPoint, binding_unifiedNativeAdViewAd);
    }
    // Only reachable through a break. getResourceName turns the numeric id into its full
    // package:type/entry name. For example, if iv_sos were absent, the message would end in
    // id/iv_sos after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the view's name, rather than letting a null field
    // reach the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
