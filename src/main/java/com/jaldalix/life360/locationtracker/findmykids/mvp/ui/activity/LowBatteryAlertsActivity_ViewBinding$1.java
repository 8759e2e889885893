package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes cl_add_a_new_member clicks to onClick; the debouncing base drops rapid repeat taps.
 */
class LowBatteryAlertsActivity_ViewBinding$1 extends DebouncingOnClickListener {
  public final LowBatteryAlertsActivity activity;

  public LowBatteryAlertsActivity_ViewBinding$1(LowBatteryAlertsActivity target) {
    this.activity = target;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClick(p0);
  }
}
