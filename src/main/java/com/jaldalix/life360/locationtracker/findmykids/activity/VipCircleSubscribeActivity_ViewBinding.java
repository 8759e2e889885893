/*
 * Connects eight clickable views of VipCircleSubscribeActivity's layout to its onClick method
 * through ButterKnife's debouncing click listeners. Each view is kept in a field so unbind can
 * detach it later. The constructor looks up each view by id in source, and unbind clears every
 * listener and field in the same order.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VipCircleSubscribeActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can remove their listeners.
   */
  public View closeView;
  public View cancelSubscribeView;
  public View vipCompareView;
  public View subscribeYearlyView;
  public View subscribeQuarterView;
  public View subscribeMonthView;
  public View restoreView;
  public View termsAndConditionsView;

  @UiThread
  public VipCircleSubscribeActivity_ViewBinding(final VipCircleSubscribeActivity target, View source) {
    // findRequiredView throws if the id is missing from source; the text names the binding target
    // in that error.
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // Each listener passes the clicked view to target.onClick, which switches on its id, so one
    // method serves all eight views.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    cancelSubscribeView = Utils.findRequiredView(source, R.id.btn_cancel_subscribe, "method 'onClick'");
    cancelSubscribeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    vipCompareView = Utils.findRequiredView(source, R.id.iv_vip_compare, "method 'onClick'");
    vipCompareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    subscribeYearlyView = Utils.findRequiredView(source, R.id.cl_subscribe_yearly, "method 'onClick'");
    subscribeYearlyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    subscribeQuarterView = Utils.findRequiredView(source, R.id.cl_subscribe_quarter, "method 'onClick'");
    subscribeQuarterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    subscribeMonthView = Utils.findRequiredView(source, R.id.cl_subscribe_month, "method 'onClick'");
    subscribeMonthView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    restoreView = Utils.findRequiredView(source, R.id.tv_restore, "method 'onClick'");
    restoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    termsAndConditionsView = Utils.findRequiredView(source, R.id.tv_terms_and_conditions, "method 'onClick'");
    termsAndConditionsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Removing the listeners drops their reference to target. unbind must run only once, because a
    // second call would dereference the fields it already set to null.
    closeView.setOnClickListener(null);
    closeView = null;
    cancelSubscribeView.setOnClickListener(null);
    cancelSubscribeView = null;
    vipCompareView.setOnClickListener(null);
    vipCompareView = null;
    subscribeYearlyView.setOnClickListener(null);
    subscribeYearlyView = null;
    subscribeQuarterView.setOnClickListener(null);
    subscribeQuarterView = null;
    subscribeMonthView.setOnClickListener(null);
    subscribeMonthView = null;
    restoreView.setOnClickListener(null);
    restoreView = null;
    termsAndConditionsView.setOnClickListener(null);
    termsAndConditionsView = null;
  }
}
