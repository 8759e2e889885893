/*
 * Finds nine clickable views of SelectCircleDialog by id, keeps each in a field, and gives each a
 * debouncing click listener that passes the clicked view to the dialog's onViewClicked, where the
 * id picks the action. The constructor runs when the dialog calls ButterKnife.bind with its decor
 * view, so every id must already be in the inflated layout; a missing one makes findRequiredView
 * throw, and the given text names the method in the message.
 */
package com.jaldalix.life360.locationtracker.findmykids.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class SelectCircleDialog_ViewBinding implements Unbinder {
  /**
   * Set only in the constructor; nothing in this class reads or clears them.
   */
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
    (clSwitchCircleView = Utils.findRequiredView(source, R.id.cl_switch_circle, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (ivSettingsView = Utils.findRequiredView(source, R.id.iv_settings, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (ivShareCodeView = Utils.findRequiredView(source, R.id.iv_share_code, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (clJoinCircleView = Utils.findRequiredView(source, R.id.cl_join_circle, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (btnJoinCircleView = Utils.findRequiredView(source, R.id.btn_join_circle, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (clCreateCircleView = Utils.findRequiredView(source, R.id.cl_create_circle, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (btnCreateCircleView = Utils.findRequiredView(source, R.id.btn_create_circle, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (clRootView = Utils.findRequiredView(source, R.id.cl_root, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    (clParentRootView = Utils.findRequiredView(source, R.id.cl_parent_root, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Left empty: the listeners stay attached and the fields keep their views after unbind.
   */
  public void unbind() {
  }
}
