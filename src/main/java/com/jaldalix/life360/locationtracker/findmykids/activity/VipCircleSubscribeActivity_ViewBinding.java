package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ClickListener;
import com.jaldalix.life360.locationtracker.findmykids.ViewFinder;

public class VipCircleSubscribeActivity_ViewBinding implements Unbinder {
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
    closeView = ViewFinder.find(source, R.id.iv_close, "method 'onClick'");
    closeView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    cancelSubscribeView = ViewFinder.find(source, R.id.btn_cancel_subscribe, "method 'onClick'");
    cancelSubscribeView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    vipCompareView = ViewFinder.find(source, R.id.iv_vip_compare, "method 'onClick'");
    vipCompareView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    subscribeYearlyView = ViewFinder.find(source, R.id.cl_subscribe_yearly, "method 'onClick'");
    subscribeYearlyView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    subscribeQuarterView = ViewFinder.find(source, R.id.cl_subscribe_quarter, "method 'onClick'");
    subscribeQuarterView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    subscribeMonthView = ViewFinder.find(source, R.id.cl_subscribe_month, "method 'onClick'");
    subscribeMonthView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    restoreView = ViewFinder.find(source, R.id.tv_restore, "method 'onClick'");
    restoreView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    termsAndConditionsView = ViewFinder.find(source, R.id.tv_terms_and_conditions, "method 'onClick'");
    termsAndConditionsView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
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
