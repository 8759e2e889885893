/*
 * Runs when the dialog calls ButterKnife.bind with its decor view, so each id must be in the
 * inflated layout, otherwise findRequiredView throws. Debouncing listeners drop quick repeat taps,
 * and the fields keep the found views.
 */
package com.jaldalix.life360.locationtracker.findmykids.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

/**
 * Connects cl_root, cl_parent_root and btn_save in SelectSpeedDialog to onViewClicked().
 */
public class SelectSpeedDialog_ViewBinding implements Unbinder {
  public View clRootView;
  public View clParentRootView;
  public View btnSaveView;

  @UiThread
  public SelectSpeedDialog_ViewBinding(final SelectSpeedDialog target, View source) {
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
    (btnSaveView = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Empty: listeners stay attached and the fields are not cleared.
   */
  public void unbind() {
  }
}
