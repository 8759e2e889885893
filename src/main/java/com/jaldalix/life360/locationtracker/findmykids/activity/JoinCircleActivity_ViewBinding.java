/*
 * Connects the join-circle screen's tips, join, create and paste views to
 * JoinCircleActivity.onClick, which tells them apart by view id. Each view is looked up in source,
 * kept in a field and given a debouncing listener that drops rapid repeat taps; unbind clears
 * those listeners and fields so the views stop referencing the activity.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class JoinCircleActivity_ViewBinding implements Unbinder {
  public View tipsView;
  public View joinCircleView;
  public View createCircleView;
  public View pasteView;

  /**
   * A missing id makes findRequiredView throw, so the layout must contain all four views; lookups
   * after the first failure never run.
   */
  @UiThread
  public JoinCircleActivity_ViewBinding(final JoinCircleActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.iv_tips, "method 'onClick'");
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join_circle, "method 'onClick'");
    joinCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_circle, "method 'onClick'");
    createCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paste, "method 'onClick'");
    pasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    tipsView.setOnClickListener(null);
    tipsView = null;
    joinCircleView.setOnClickListener(null);
    joinCircleView = null;
    createCircleView.setOnClickListener(null);
    createCircleView = null;
    pasteView.setOnClickListener(null);
    pasteView = null;
  }
}
