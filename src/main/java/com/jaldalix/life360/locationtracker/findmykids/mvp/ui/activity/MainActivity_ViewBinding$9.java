package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes tv_circle_management clicks to MainActivity.onViewClicked after the shared debounce
 * check.
 */
class MainActivity_ViewBinding$9 extends DebouncingOnClickListener {
  public final MainActivity activity;

  public MainActivity_ViewBinding$9(MainActivity target) {
    this.activity = target;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
