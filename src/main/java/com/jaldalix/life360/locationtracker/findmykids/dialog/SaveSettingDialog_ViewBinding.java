/*
 * Binder that finds cl_root and cl_parent_root in the source view and routes their clicks to
 * SaveSettingDialog.onViewClicked through debouncing listeners. findRequiredView throws if either
 * id is missing, using the given method description in its message.
 */
package com.jaldalix.life360.locationtracker.findmykids.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class SaveSettingDialog_ViewBinding implements Unbinder {
  public View clRootView;

  public View clParentRootView;

  @UiThread
  public SaveSettingDialog_ViewBinding(final SaveSettingDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.cl_root, "method 'onViewClicked'");
    clRootView = view;
    // The debouncing listener ignores further clicks until the next frame after one is handled, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_parent_root, "method 'onViewClicked'");
    clParentRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
