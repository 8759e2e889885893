package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

/**
 * Binds sixteen main-screen views to MainActivity.onViewClicked. Every listener calls that one
 * method, so it must branch on view id.
 */
public class MainActivity_ViewBinding implements Unbinder {
  public final View slideLayoutView;
  public final View avatarView;
  public final View vipIconView;
  public final View refreshView;
  public final View sliderDrawerView;
  public final View circleBackgroundView;
  public final View topTouchView;
  public final View sosView;
  public final View circleManagementView;
  public final View joinCircleView;
  public final View subscribeView;
  public final View placeAlertView;
  public final View shareView;
  public final View feedbackView;
  public final View privacyPolicyView;
  public final View onlineServiceView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // findRequiredView throws IllegalStateException when an id is missing from the layout. All
    // sixteen ids must be present, including the bg_circle and bg_top_touch touch areas. Listener
    // $1 is cl_slide_layout, in order through $16 for tv_online_service.
    slideLayoutView = Utils.findRequiredView(source, R.id.cl_slide_layout, "method 'onViewClicked'");
    // The enabled flag in DebouncingOnClickListener is static. A click on any of these views
    // therefore briefly blocks clicks on all the others until the main thread runs again.
    slideLayoutView.setOnClickListener(new MainActivity_ViewBinding$1(target));
    avatarView = Utils.findRequiredView(source, R.id.avatarImageView, "method 'onViewClicked'");
    avatarView.setOnClickListener(new MainActivity_ViewBinding$2(target));
    vipIconView = Utils.findRequiredView(source, R.id.iv_vip_icon, "method 'onViewClicked'");
    vipIconView.setOnClickListener(new MainActivity_ViewBinding$3(target));
    refreshView = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    refreshView.setOnClickListener(new MainActivity_ViewBinding$4(target));
    sliderDrawerView = Utils.findRequiredView(source, R.id.iv_slider_drawer, "method 'onViewClicked'");
    sliderDrawerView.setOnClickListener(new MainActivity_ViewBinding$5(target));
    circleBackgroundView = Utils.findRequiredView(source, R.id.bg_circle, "method 'onViewClicked'");
    circleBackgroundView.setOnClickListener(new MainActivity_ViewBinding$6(target));
    topTouchView = Utils.findRequiredView(source, R.id.bg_top_touch, "method 'onViewClicked'");
    topTouchView.setOnClickListener(new MainActivity_ViewBinding$7(target));
    sosView = Utils.findRequiredView(source, R.id.iv_sos, "method 'onViewClicked'");
    sosView.setOnClickListener(new MainActivity_ViewBinding$8(target));
    circleManagementView = Utils.findRequiredView(source, R.id.tv_circle_management, "method 'onViewClicked'");
    circleManagementView.setOnClickListener(new MainActivity_ViewBinding$9(target));
    joinCircleView = Utils.findRequiredView(source, R.id.tv_join_circle, "method 'onViewClicked'");
    joinCircleView.setOnClickListener(new MainActivity_ViewBinding$10(target));
    subscribeView = Utils.findRequiredView(source, R.id.cl_subscribe, "method 'onViewClicked'");
    subscribeView.setOnClickListener(new MainActivity_ViewBinding$11(target));
    placeAlertView = Utils.findRequiredView(source, R.id.tv_place_alert, "method 'onViewClicked'");
    placeAlertView.setOnClickListener(new MainActivity_ViewBinding$12(target));
    shareView = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    shareView.setOnClickListener(new MainActivity_ViewBinding$13(target));
    feedbackView = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    feedbackView.setOnClickListener(new MainActivity_ViewBinding$14(target));
    privacyPolicyView = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView.setOnClickListener(new MainActivity_ViewBinding$15(target));
    onlineServiceView = Utils.findRequiredView(source, R.id.tv_online_service, "method 'onViewClicked'");
    onlineServiceView.setOnClickListener(new MainActivity_ViewBinding$16(target));
  }

  @Override
  public void unbind() {
  }
}
