package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes btn_save clicks to onClick; the debouncing base drops rapid repeats, so double saves are
 * avoided.
 */
class LowBatteryAlertsActivity_ViewBinding$2 extends DebouncingOnClickListener {
  public final LowBatteryAlertsActivity activity;

  public LowBatteryAlertsActivity_ViewBinding$2(LowBatteryAlertsActivity target) {
    this.activity = target;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClick(p0);
  }
}
