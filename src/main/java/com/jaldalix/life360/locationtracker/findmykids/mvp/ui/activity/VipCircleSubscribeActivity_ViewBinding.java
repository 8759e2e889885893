/*
 * Looks up eight views of the circle subscription screen in the given root view and routes each
 * one's click to the activity's single onClick method, which tells them apart by view id. All the
 * wiring happens in the constructor, so a layout that lacks any of these ids fails at bind time,
 * before the user can tap anything. The references stay in public final fields, and unbind leaves
 * them and their listeners in place.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

public class VipCircleSubscribeActivity_ViewBinding implements Unbinder {
  public final View closeView;
  public final View cancelSubscribeView;
  public final View vipCompareView;
  public final View subscribeYearlyView;
  public final View subscribeQuarterView;
  public final View subscribeMonthView;
  public final View restoreView;
  public final View termsAndConditionsView;

  /**
   * Must run on the UI thread. Each findRequiredView call throws if its id is absent from source,
   * and the error message includes the given description naming onClick.
   */
  @UiThread
  public VipCircleSubscribeActivity_ViewBinding(final VipCircleSubscribeActivity target,
      View source) {
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // ButterKnife's debouncing listener ignores clicks that arrive before the current click's
    // re-enable post has run on the main thread. That gate is shared by every debounced listener,
    // so a fast double tap across two of these views delivers only one onClick.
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
    // The yearly, quarterly and monthly plan views all call the same onClick, so choosing a plan
    // depends entirely on the id check in the activity.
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

  /**
   * Nothing is cleared here: the eight fields keep their views and the click listeners stay
   * attached after unbind.
   */
  @Override
  public void unbind() {
  }
}
