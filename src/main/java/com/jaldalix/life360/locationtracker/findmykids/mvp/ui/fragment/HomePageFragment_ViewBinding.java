package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldalix.life360.locationtracker.findmykids.R;

/**
 * ButterKnife binder. findRequiredView throws if the layout lacks an id, and each view's clicks go
 * to onViewClicked.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  public final View hintView;
  public final View visitorView;
  public final View shareCodeView;
  public final View mapStyleView;
  public final View fenceView;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    hintView = Utils.findRequiredView(source, R.id.cl_hint, "method 'onViewClicked'");
    hintView.setOnClickListener(new HomePageFragment_ViewBinding$1(target));
    visitorView = Utils.findRequiredView(source, R.id.cl_visitor, "method 'onViewClicked'");
    visitorView.setOnClickListener(new HomePageFragment_ViewBinding$2(target));
    shareCodeView = Utils.findRequiredView(source, R.id.iv_visitor_share_code, "method 'onViewClicked'");
    shareCodeView.setOnClickListener(new HomePageFragment_ViewBinding$3(target));
    mapStyleView = Utils.findRequiredView(source, R.id.iv_map_style, "method 'onViewClicked'");
    mapStyleView.setOnClickListener(new HomePageFragment_ViewBinding$4(target));
    fenceView = Utils.findRequiredView(source, R.id.iv_fence, "method 'onViewClicked'");
    fenceView.setOnClickListener(new HomePageFragment_ViewBinding$5(target));
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
