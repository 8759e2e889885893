package com.jaldalix.life360.locationtracker.findmykids.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jaldalix.life360.locationtracker.findmykids.ClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.ViewFinder;

/**
 * Connects the SelectCircleDialog views to onViewClicked().
 */
public class SelectCircleDialog_ViewBinding implements Unbinder {
  public View clSwitchCircleView;
  public View ivSettingsView;
  public View ivShareCodeView;
  public View clJoinCircleView;
  public View btnJoinCircleView;
  public View clCreateCircleView;
  public View btnCreateCircleView;
  public View clRootView;
  public View clParentRootView;

  @UiThread
  public SelectCircleDialog_ViewBinding(final SelectCircleDialog target, View source) {
    (clSwitchCircleView = ViewFinder.findRequiredView(source, R.id.cl_switch_circle, "method 'onViewClicked'")).setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (ivSettingsView = ViewFinder.findRequiredView(source, R.id.iv_settings, "method 'onViewClicked'")).setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (ivShareCodeView = ViewFinder.findRequiredView(source, R.id.iv_share_code, "method 'onViewClicked'")).setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (clJoinCircleView = ViewFinder.findRequiredView(source, R.id.cl_join_circle, "method 'onViewClicked'")).setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (btnJoinCircleView = ViewFinder.findRequiredView(source, R.id.btn_join_circle, "method 'onViewClicked'")).setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (clCreateCircleView = ViewFinder.findRequiredView(source, R.id.cl_create_circle, "method 'onViewClicked'")).setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (btnCreateCircleView = ViewFinder.findRequiredView(source, R.id.btn_create_circle, "method 'onViewClicked'")).setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (clRootView = ViewFinder.findRequiredView(source, R.id.cl_root, "method 'onViewClicked'")).setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (clParentRootView = ViewFinder.findRequiredView(source, R.id.cl_parent_root, "method 'onViewClicked'")).setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nothing is released. The listeners stay on the views and the fields keep their references.
   */
  public void unbind() {
  }
}
